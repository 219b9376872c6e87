/*
 * Base of AbstractBaseTask: holds the kind its subclass passes up.
 */
package frames;

public abstract class TaskBase {
    public final int kind;

    protected TaskBase(int kind) {
        this.kind = kind;
    }
}
