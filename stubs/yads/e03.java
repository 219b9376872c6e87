/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): an event sink that EventForwarder implements; it takes an event with its parameters.
 */
package yads;

public interface e03 {
    void a(Object event, s42 params);
}
