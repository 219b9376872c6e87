/*
 * Base of the list types that say at construction whether they may be changed.
 */
package frames;

import java.util.AbstractList;

public abstract class AbstractModifiableList extends AbstractList {
    protected final boolean isMutable;

    protected AbstractModifiableList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
