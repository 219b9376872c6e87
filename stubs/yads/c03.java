/*
 * Stand-in for an internal array source type of the Yandex ad SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so nothing calls it here.
 */
package yads;

public interface c03 {

    hz1[] b();
}
