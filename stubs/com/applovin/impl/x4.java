/*
 * Stand-in for a callback helper of the AppLovin ad SDK, which no registry serves: a callback of
 * three values (b), and c, which RunnableContinuation's callback hands its runnable to. No ad is
 * loaded here; the runnable is run, as the continuation runs it.
 */
package com.applovin.impl;

public final class x4 {
    public interface b {
        void a(boolean success, Object result, Object error);
    }

    public static void c(Runnable runnable, boolean success, Object result, Object error) {
        runnable.run();
    }
}
