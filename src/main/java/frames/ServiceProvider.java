/*
 * Supplier interface whose get takes no arguments and returns an Object.
 */
package frames;

public interface ServiceProvider {
    Object get();
}
