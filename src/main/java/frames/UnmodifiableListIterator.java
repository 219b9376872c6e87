/*
 * Makes the list iterator read-only: add and set always throw UnsupportedOperationException,
 * whatever the iterator's position.
 */
package frames;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends com.google.common.collect.UnmodifiableIterator implements ListIterator {

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
