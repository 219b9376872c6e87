package frames;

public final class IntRange {

    /**
     * A range whose end lies before its start.
     */
    public static final IntRange INVALID = new IntRange(-1, -2);

    /**
     * The largest value whose single-value range is cached.
     */
    private static final int CACHE_SIZE = 1000;

    /**
     * The internal cache.
     */
    public static final IntRange[] CACHE = new IntRange[CACHE_SIZE + 1];

    /**
     * Represents the start (inclusive) of this range.
     */
    public int start;

    /**
     * Represents the end (inclusive) of this range.
     */
    public int end;

    /**
     * Creates a range without using the cache (see {@link #of(int, int)}).
     */
    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns an instance of this interval.
     * Single-value intervals from 0 to {@link #CACHE_SIZE} are cached to minimize heap.
     *
     * @param start The start of this interval, inclusive.
     * @param end   The end of this interval, inclusive.
     * @return A new instance of this interval (can be cached).
     */
    public static IntRange of(int start, int end) {
        if (start == end && start >= 0 && start <= CACHE_SIZE) {
            return CACHE[start] == null ? (CACHE[start] = new IntRange(start, start)) : CACHE[start];
        } else {
            return new IntRange(start, end);
        }
    }

    @Override
    public boolean equals(Object o) {
        return (!(o == null || !(o instanceof IntRange)) && (start == ((IntRange) o).start && end == ((IntRange) o).end));
    }

    @Override
    public int hashCode() {
        int result = 23;
        result = 31 * result + start;
        result = 31 * result + end;
        return result;
    }

    /**
     * @return A string representing this integer range, e.g "[inclusive-start]..[inclusive-end]".
     */
    @Override
    public String toString() {
        return start + ".." + end;
    }
}
