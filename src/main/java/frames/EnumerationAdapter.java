/*
 * Exposes an Iterator through the legacy Enumeration interface.
 */
package frames;

import java.util.Enumeration;
import java.util.Iterator;

public final class EnumerationAdapter implements Enumeration {
    public final Iterator iterator;

    public EnumerationAdapter(final Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasMoreElements() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object nextElement() {
        // Each element is cast to CloneableItem and a clone is returned. Any element of another
        // type throws ClassCastException.
        return (CloneableItem) ((CloneableItem) this.iterator.next()).clone();
    }
}
