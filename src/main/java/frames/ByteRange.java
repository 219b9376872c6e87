/*
 * How many items a group holds and how many bytes they take.
 */
package frames;

public class ByteRange {
    public final int count;
    public final long size;

    public ByteRange() {
        this(0, 0L);
    }

    public ByteRange(int count, long size) {
        this.count = count;
        this.size = size;
    }
}
