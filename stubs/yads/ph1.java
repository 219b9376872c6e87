/*
 * Stand-in for internal functions of the Yandex ad SDK, which no registry serves: LongArgFunction
 * calls them with a time in milliseconds. No ad plays, so each does nothing and returns Unit.
 */
package yads;

import kotlin.Unit;

public final class ph1 {
    private ph1() {
    }

    public static Object a(vh1 receiver, us4 argument, long value) {
        return Unit.INSTANCE;
    }

    public static Object b(vh1 receiver, us4 argument, long value) {
        return Unit.INSTANCE;
    }
}
