/*
 * Stand-in for an internal ad presenter of the AppLovin ad SDK; no ad is shown.
 */
package com.applovin.impl;

public class r2 {

    /** A step of the presenter with a value (DelayedRunnable kind 15); no ad is shown. */
    public static void d(r2 presenter, int value) {
    }
}
