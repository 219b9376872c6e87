/*
 * One segment of an ObjectBuffer.
 */
package frames;

public final class BufferSegment {
}
