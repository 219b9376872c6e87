/*
 * Single-method interface that yields a value of type T from get().
 */
package frames;

public interface Supplier<T> {
    T get();
}
