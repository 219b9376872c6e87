/*
 * Base of the primitive lists (AbstractBooleanList, LongList) and of MutableObjectArrayList: a
 * java.util.AbstractList that can be frozen; once isMutable is false, each change is refused.
 */
package frames;

import java.util.AbstractList;

public abstract class AbstractProtoList extends AbstractList implements ExtendedList {
    public boolean isMutable = true;

    /** Refuses a change to a frozen list. */
    protected final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
