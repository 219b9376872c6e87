/*
 * Stand-in for an ad screen's back handler of an ad SDK's internals (yads.lw3), which no registry
 * serves. No ad screen is shown, so a back press it gets does nothing.
 */
package yads;

public class lw3 {

    public static void a(lw3 target) {
    }
}
