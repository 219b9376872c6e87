/*
 * Abstract BaseEvent subtype that holds one value given at construction.
 */
package frames;

public abstract class BaseHolder extends BaseEvent {
    public final Object value;

    public BaseHolder(Object value) {
        this.value = value;
    }
}
