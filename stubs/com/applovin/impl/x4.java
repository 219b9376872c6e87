/*
 * Stand-in for a callback helper of the AppLovin ad SDK, which no registry serves: a callback of
 * three values (b), c, which RunnableContinuation's callback hands its runnable to, and d, which
 * DispatchTask kind 13 calls. No ad is loaded here; the runnable is run, as the continuation runs
 * it, and d tells nothing.
 */
package com.applovin.impl;

public final class x4 {
    public interface b {
        void a(boolean success, Object result, Object error);
    }

    /** A step that a three-value callback ends (MultiFunction kind 5 hands it over). */
    public static class a {
    }

    /** Tells the step how it ended; with no ad SDK there is nothing to go on with. */
    public static void b(a step, boolean success, Object result, Object error) {
    }

    public static void c(Runnable runnable, boolean success, Object result, Object error) {
        runnable.run();
    }

    public static void d(x4 target, b callback) {
    }
}
