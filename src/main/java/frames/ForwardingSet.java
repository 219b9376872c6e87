/*
 * Presents any Collection as a Set: Guava's ForwardingCollection routes calls to the wrapped
 * collection, while equals and hashCode follow the Set contract.
 */
package frames;

import java.util.Collection;
import java.util.Set;

public final class ForwardingSet extends com.google.common.collect.ForwardingCollection implements Set {
    public final Collection delegate;

    public ForwardingSet(Collection collection) {
        this.delegate = collection;
    }

    @Override
    public final Collection delegate() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object object) {
        // Guava's Sets.equalsImpl and hashCodeImpl, which it keeps package-private.
        return object == this || (object instanceof Set && ((Set) object).size() == size() && containsAll((Set) object));
    }

    @Override
    public final int hashCode() {
        // Sums the element hashes, counting null as 0, as Set.hashCode requires. For example, the
        // Integers {1, 2} give 3, and overflow simply wraps.
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
