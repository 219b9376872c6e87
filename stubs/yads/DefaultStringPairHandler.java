/*
 * Stand-in for a step inside an ad SDK (yads), which no registry serves: StringPairInvoker's
 * default mode hands it a target and two strings. No ad is loaded here, so it does
 * nothing.
 */
package yads;

import kotlin.Unit;

public final class DefaultStringPairHandler {
    public static Object handle(StringPairTarget target, String first, String second) {
        return Unit.INSTANCE;
    }
}
