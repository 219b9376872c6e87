/*
 * Stand-in for an internal value check type of the Yandex ad SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so nothing calls it here.
 */
package yads;

public interface nu_2 {

    boolean a(Object value);
}
