/*
 * Stand-in for a target of an ad SDK's internals (yads.e84), which no registry serves; ActionRunnable
 * runs its three static steps. No ad is loaded, so each step has nothing to do.
 */
package yads;

public class e84 {
    public static void a(e84 target) {
    }

    public static void b(e84 target) {
    }

    public static void c(e84 target) {
    }
}
