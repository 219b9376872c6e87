/*
 * Stand-in for an internal type of the Yandex ad SDK (an ad SDK, which no registry serves): the step that PurchaseAckCallback's invoke runs with a result; no ad is loaded, so it does
 * nothing.
 */
package yads;

public class nh0 {

    public nh0() {
    }

    /** ValueDispatcher kind 16's value; the stand-in keeps nothing of it. */
    public nh0(tz value) {
    }

    public static void a(ge host, int attempt, e24 first, e24 second, ie result) {
    }

    /** ArgsDispatcher's steps (kinds 0, 1 and the rest); no ad is loaded, so they do nothing. */
    public static void b(ge host, boolean flag, ie result) {
    }

    public static void a(ge host, boolean flag, ie result) {
    }

    public static void c(ge host, boolean flag, ie result) {
    }

    /** CallbackInvoker's steps; no ad is loaded, so they do nothing. */
    public static void a(ge host, int index, long offset, ie result) {
    }

    public static void a(ge host, long offset, int index, ie result) {
    }

    /** ResultHandler's steps (modes 0, 1 and the rest); no ad is loaded, so they do nothing. */
    public static void a(ge host, m03 target, h73 handler, ie result) {
    }

    public static void b(ge host, m03 target, h73 handler, ie result) {
    }

    public static void c(ge host, m03 target, h73 handler, ie result) {
    }
}
