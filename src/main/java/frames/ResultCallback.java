/*
 * Single-method callback that receives one result value of any type.
 */
package frames;

public interface ResultCallback<T> {
    /** Implementations override accept or onResult; each default hands the value to the other. */
    default void accept(Object value) {
        onResult((T) value);
    }

    default void onResult(T value) {
        accept(value);
    }
}
