/*
 * Stand-in for an internal value type of the Yandex ad SDK, which no registry serves: ObjectDispatcher hands it on.
 * No ad SDK runs, so it holds nothing.
 */
package yads;

public class th4 {
}
