/*
 * Stand-in for an internal event sender of an ad SDK (yads.ow1), which no registry serves:
 * EventNotifier's default kind hands it a value, a flag and a tracker. No ad plays here, so it
 * does nothing.
 */
package yads;

public class ow1 {

    public static void a(int value, boolean flag, d24 tracker) {
    }
}
