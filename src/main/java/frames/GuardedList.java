/*
 * Base of the lists that may be frozen: it is built mutable or not, makeImmutable freezes it, and
 * each mutator of a subclass calls ensureMutable first, which throws once the list is frozen.
 */
package frames;

import java.util.AbstractList;

public abstract class GuardedList extends AbstractList implements CopyableList {
    public boolean isMutable;

    public GuardedList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public final void makeImmutable() {
        this.isMutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return this.isMutable;
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
