/*
 * Hands out an instance on request (the premium helper's executor, the transport config).
 */
package frames;

public interface InstanceProvider {
    Object get();
}
