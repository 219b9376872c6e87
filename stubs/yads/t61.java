/*
 * Stand-in for internal functions of the Yandex ad SDK, which no registry serves: FunctionDispatcher
 * calls one by its kind. No ad is shown, so each does nothing and returns Unit.
 */
package yads;

import kotlin.Unit;

public final class t61 {
    private t61() {
    }

    public static Object a(a81 owner, my1 transform, qy1 options, Object input) {
        return Unit.INSTANCE;
    }

    public static Object b(a81 owner, my1 transform, qy1 options, Object input) {
        return Unit.INSTANCE;
    }

    public static Object c(a81 owner, my1 transform, qy1 options, Object input) {
        return Unit.INSTANCE;
    }

    public static Object d(a81 owner, my1 transform, qy1 options, Object input) {
        return Unit.INSTANCE;
    }
}
