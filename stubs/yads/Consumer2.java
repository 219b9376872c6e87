/*
 * Stand-in for a value consumer of the Yandex ad SDK's internals (yads.Consumer2), which no registry serves: AdResultForwarder implements it.
 */
package yads;

public interface Consumer2 {
    void invoke(Object value);
}
