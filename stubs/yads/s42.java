/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): the parameters that travel with an event.
 */
package yads;

public class s42 {
}
