/*
 * Bidirectional list iterator over a zzah list, with a cursor that sits between elements. next
 * reads the element at the cursor and then advances; previous steps back and then reads. The size
 * is fixed at construction.
 */
package frames;

import com.google.android.gms.internal.common.zzah;

public final class ReversibleListIterator extends ImmutableListIterator {
    /**
     * Captured once, so hasNext does not see later changes to the list's size.
     */
    public final int size;
    public int cursor;
    public final zzah list;

    /**
     * The start position must lie in 0..size inclusive. For example, size 3 allows 0 to 3, and 3
     * starts past the last element, so hasNext is false at once.
     */
    public ReversibleListIterator(zzah list, int i) {
        int size = list.size();
        if (i < 0 || i > size) {
            IndexErrors.raise(ReflectionUtils.positionIndexMessage(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return get(i);
        }
        // At the end ErrorReporter.noSuchElement is called; null is returned only if that call
        // returns normally.
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        // Moving back from cursor 2 reads index 1 and leaves the cursor at 1, so a following next
        // returns the same element again.
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return get(i);
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start position.
        return this.cursor - 1;
    }
}
