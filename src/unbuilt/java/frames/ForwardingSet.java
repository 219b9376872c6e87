package frames;

import java.util.Collection;
import java.util.Set;

public final class ForwardingSet extends DelegatingCollection implements Set {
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
        return com.google.common.collect.d0.h(this, object);
    }

    @Override
    public final int hashCode() {
        return com.google.common.collect.d0.j(this);
    }
}
