/*
 * Supplies an instance on request (a fixed one, or one built on each call).
 */
package frames;

public interface InstanceSupplier {
    Object provide();
}
