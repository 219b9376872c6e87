/*
 * Stand-in for a type of the AppLovin ad SDK (DispatchTask kind 13) (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.applovin.impl;

public class x4 {
    /** Hears the end of a step: whether it worked and its two values. */
    public interface b {
        void a(boolean success, Object first, Object second);
    }

    public static void d(x4 target, b callback) {
    }
}
