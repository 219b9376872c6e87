/*
 * Iterates chars from start toward end in steps of step, boxing each one as a Character. An empty
 * range starts out exhausted, and the last element is found by equality with end rather than by
 * comparison.
 */
package frames;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, TaskMarker {
    public final int step;
    public final int last;
    public boolean hasNextFlag;
    public int nextValue;

    public CharRangeIterator(char start, char end, int step) {
        this.step = step;
        this.last = end;
        // The range is non-empty when a positive step has start <= end, or any other step has
        // start >= end. For example, 'a', 'c', 1 yields a, b, c.
        boolean result = step > 0 ? ObjectsUtil.compare(start, end) <= 0 : ObjectsUtil.compare(start, end) >= 0;
        this.hasNextFlag = result;
        // For an empty range nextValue is set to end, so the first next() goes straight to the
        // exhausted branch.
        this.nextValue = result ? (int) start : (int) end;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public final Object next() {
        int value = this.nextValue;
        // Reaching last yields it once and clears the flag, so a further call takes the error
        // path.
        if (value == this.last) {
            if (!this.hasNextFlag) {
                ErrorReporter.noSuchElement();
                return null;
            }
            this.hasNextFlag = false;
        } else {
            this.nextValue = this.step + value;
        }
        return Character.valueOf((char) value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
