/*
 * Immutable interval of longs from start to endInclusive with step 1, iterated by
 * LongIntervalIterator. An interval whose start exceeds its end is empty, and all empty intervals
 * are equal and share the hash -1.
 */
package frames;

import java.util.Iterator;

/**
 * A closed range of long values with a step of 1.
 */
public final class LongInterval implements Iterable, TaskMarker {
    /**
     * A start of 1 above an end of 0 makes this interval empty.
     */
    public static final LongInterval EMPTY = new LongInterval(1L, 0L);
    public final long endInclusive;
    public final long start;
    public final long step;

    public LongInterval(
            long start,
            long end
    ) {

        this.start = start;
        // With a step of 1 every remainder is 0, so diff is 0 and end is unchanged; for example 3
        // to 7 keeps endInclusive at 7.
        if (start < end) {
            // align the last element to the step
            long endMod = end % 1L;
            long endRem = endMod < 0L ? endMod + 1L : endMod;
            long startMod = start % 1L;
            long diff = (endRem - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
            end -= diff < 0L ? diff + 1L : diff;
        }
        this.endInclusive = end;
        this.step = 1L;
    }

    @Override
    public final boolean equals(Object other) {

        if (other instanceof LongInterval) {
            if (!this.isEmpty() || !((LongInterval) other).isEmpty()) {
                if (!(this.start == ((LongInterval) other).start)) {
                    return false;
                }

                if (!(this.endInclusive == ((LongInterval) other).endInclusive)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {

        // Folds each long's high 32 bits into its low bits, then combines them as 31 * start + end
        // before narrowing to int.
        return this.isEmpty() ? -1 : (int) (31L * (this.start ^ this.start >>> 32) + (this.endInclusive ^
                                                                                      this.endInclusive >>> 32));
    }

    public final boolean isEmpty() {

        return this.start > this.endInclusive;
    }

    @Override
    public final Iterator iterator() {

        return new kotlin.ranges.LongProgressionIterator(this.start, this.endInclusive, this.step);
    }

    @Override
    public final String toString() {

        return this.start + ".." + this.endInclusive;
    }
}
