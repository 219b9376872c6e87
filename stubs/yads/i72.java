/*
 * Stand-in for an internal converter type of the Yandex ad SDK (yads.i72), which no registry serves: ValueDispatcher implements it.
 * No ad SDK runs here.
 */
package yads;

public interface i72 {

    Object apply(Object value);
}
