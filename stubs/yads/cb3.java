/*
 * Stand-in for an ad SDK's mediated load callback (yads.cb3), which no registry serves: its
 * callbacks (CallbackRunnable2 kinds 0 and 1, ActionHandler3 kind 16) do nothing here, since no
 * ad is loaded.
 */
package yads;

import kotlin.Unit;

public class cb3 {

    public static Object a(cb3 target) {
        return Unit.INSTANCE;
    }

    public static Object b(cb3 target) {
        return Unit.INSTANCE;
    }

    public static Object a(cb3 target, Object error) {
        return Unit.INSTANCE;
    }
}
