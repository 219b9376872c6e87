/*
 * List iterator that reads through a backing ListIterator and passes each element returned by
 * previous() through transform, while index queries are forwarded unchanged. It is read-only: add
 * and set always throw UnsupportedOperationException.
 */
package frames;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ConvertingListIterator extends TransformingIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The iterator must be a ListIterator, because the backward and index methods cast
     * backingIterator to one and otherwise throw ClassCastException.
     */
    public ConvertingListIterator(Iterator iterator) {
        super(iterator);
    }
}
