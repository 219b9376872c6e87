/*
 * An entry of a RingBuffer: where it starts (its four-byte length, then its data) and how many
 * bytes of data it holds.
 */
package frames;

public final class RingBufferEntry {
    public final int start;
    public final int length;

    public RingBufferEntry(int start, int length) {
        this.start = start;
        this.length = length;
    }
}
