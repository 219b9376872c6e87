/*
 * Base of the lists that ImmutableRandomList builds on: an AbstractList, so every change through
 * add, set or remove is refused unless a subclass allows it, that records whether it was made
 * mutable (ImmutableRandomList passes false).
 */
package frames;

import java.util.AbstractList;

public abstract class AbstractImmutableList<E> extends AbstractList<E> {
    public final boolean mutable;

    protected AbstractImmutableList(boolean mutable) {
        this.mutable = mutable;
    }
}
