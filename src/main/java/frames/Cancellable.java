package frames;

/**
 * An object that can be canceled.
 */
public interface Cancellable<T> extends Cloneable {

    /**
     * Cancel this object.
     */
    void cancel();
}
