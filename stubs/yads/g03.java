/*
 * Stand-in for the listener-set event step of an ad SDK's internals (yads.g03), which no registry
 * serves; DeferredCall kind 16 runs it. No ad SDK is in the build, so no listener of its set is
 * registered and nothing is told.
 */
package yads;

import java.util.concurrent.CopyOnWriteArraySet;

public final class g03 {
    public static void a(CopyOnWriteArraySet listeners, int eventFlag, d03 event) {
    }
}
