/*
 * Mutable record holding head and tail bounds, a closed flag, a millisecond time and a count.
 */
package frames;

public final class Range {

    public RangeBound head;

    public boolean isClosed;

    public RangeBound tail;

    public long timeMillis;

    public int count;
}
