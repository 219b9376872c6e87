/*
 * Stand-in for an ad view of the Yandex ad SDK, which no registry serves: LayoutAdjustListener asks
 * it to adjust on each layout pass. No ad is shown, so there is nothing to adjust.
 */
package yads;

public class q0 {
    public static void a(q0 view) {
    }
}
