/*
 * Stand-in for an event callback type of an ad SDK's internals (yads.d03), which no registry
 * serves: the app's callbacks implement it and get one value.
 */
package yads;

public interface d03 {
    void invoke(Object value);
}
