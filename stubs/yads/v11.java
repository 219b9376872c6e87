/*
 * Stand-in for an internal marker type of the Yandex ad SDK, which no registry serves: ObjectDispatcher implements it.
 * No ad SDK runs, so it has no members.
 */
package yads;

public interface v11 {
}
