/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): a listener type that EventForwarder implements; no member of it is called.
 */
package yads;

public interface ww1 {
}
