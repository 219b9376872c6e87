/*
 * Wraps a single final reference, which may be null.
 */
package frames;

// 持有單個对象
public final class ValueHolder {
    // the object held
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** Kind tells the holders apart; it changes nothing held. */
    public ValueHolder(Object value, int kind) {
        this(value);
    }
}
