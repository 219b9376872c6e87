/*
 * Base of AbstractDefaultMessage: holds the kind its subclass passes up.
 */
package frames;

public abstract class MessageBase {
    public final int kind;

    protected MessageBase(int kind) {
        this.kind = kind;
    }
}
