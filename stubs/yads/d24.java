/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): an event that rw1 hands to its listeners.
 */
package yads;

public class d24 {
}
