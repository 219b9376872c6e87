/*
 * Stand-in for an ad loading step of the Yandex ad SDK's internals (yads.sk1), which no registry
 * serves: a runs it for a loader with its config, parser, controller and view config, in either
 * argument order (CoroutineInvoker's two forms). No ad is loaded here, so it does nothing.
 */
package yads;

import kotlin.Unit;

public class sk1 {

    public static Object a(nk1 config, qy1 parser, sk1 step, y91 controller, dt viewConfig, Object loader) {
        return Unit.INSTANCE;
    }

    public static Object a(sk1 step, y91 controller, dt viewConfig, nk1 config, qy1 parser, Object loader) {
        return Unit.INSTANCE;
    }
}
