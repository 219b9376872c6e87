/*
 * Presents a wrapped collection as a Set, with equals and hashCode both routed through the same
 * Guava collect helper class.
 */
package frames;

import java.util.Collection;
import java.util.Set;

public final class ImmutableSetAdapter extends CollectionWrapper implements Set {

    @Override
    public final boolean equals(Object obj) {
        return com.google.common.collect.d0.h(this, obj);
    }

    @Override
    public final int hashCode() {
        return com.google.common.collect.d0.j(this);
    }

    public ImmutableSetAdapter(Collection objects) {
        super(objects);
    }
}
