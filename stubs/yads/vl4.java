/*
 * Stand-in for an internal piece of the Yandex ad SDK (an ad SDK, which no registry serves): a step run on a
 * gn (a); no ad is loaded, so it does nothing.
 */
package yads;

public class vl4 {
    public static void a(gn owner) {
    }
}
