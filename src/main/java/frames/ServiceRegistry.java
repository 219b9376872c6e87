/*
 * Lookup contract: fetch a registered service by its class, or test whether one exists.
 */
package frames;

public interface ServiceRegistry {
    MessageInfo getService(Class cls);

    boolean hasService(Class cls);
}
