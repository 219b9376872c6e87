/*
 * Base of AbstractDefaults: holds the flags its subclass passes up.
 */
package frames;

public abstract class IndexedBase {
    public final int flags;

    protected IndexedBase(int flags) {
        this.flags = flags;
    }
}
