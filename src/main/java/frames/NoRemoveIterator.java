/*
 * Base for read-only iterators: subclasses supply hasNext and next.
 */
package frames;

import java.util.Iterator;

@SuppressWarnings("ALL")
public abstract class NoRemoveIterator implements Iterator {

    @Override
    public final void remove() {
        // Always throws, so removal through any subclass is impossible.
        throw new UnsupportedOperationException();
    }
}
