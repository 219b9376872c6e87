/*
 * Holds an object array, a count and a BufferSegment, with no behaviour of its own.
 */
package frames;

public final class ObjectBuffer {
	public Object[] items;

	public int count;

	public BufferSegment segment;
}
