/*
 * Supplier interface whose get takes no arguments and returns an Object.
 */
package frames;

public interface Provider2 {
    Object get();
}
