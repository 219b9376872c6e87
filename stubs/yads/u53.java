/*
 * Stand-in for an internal comparison type of the Yandex ad SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so nothing calls it here.
 */
package yads;

public interface u53 {

    int a_12(Object other);
}
