/*
 * Stand-in for an internal owner type of the Yandex ad SDK, which no registry serves:
 * FunctionDispatcher hands it to t61. No ad SDK runs, so it holds nothing.
 */
package yads;

public class a81 {
}
