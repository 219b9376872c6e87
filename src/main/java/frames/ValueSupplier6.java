/*
 * Supplies a value of type T on each call to get.
 */
package frames;

@FunctionalInterface
public interface ValueSupplier6<T> {

    T get();
}
