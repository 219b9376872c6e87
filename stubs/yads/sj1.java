/*
 * Stand-in for a helper inside an ad SDK (yads.sj1), which no registry serves. No ad is loaded
 * here, so both steps hand the value back as they got it.
 */
package yads;

public final class sj1 {
    public static Object a(yj1 first, oj1 second, qy1 third, Object value) {
        return value;
    }

    public static Object b(yj1 first, oj1 second, qy1 third, Object value) {
        return value;
    }

    /** SwitchingInvoker's steps of one value (a flag, a number or any value): none has an ad to apply it to. */
    public static Object a(yj1 target, Object value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yj1 target, int value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yj1 target, boolean value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(yj1 target, boolean value) {
        return kotlin.Unit.INSTANCE;
    }
}
