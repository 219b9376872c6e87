/*
 * Stand-in for an internal step of the AppLovin ad SDK (no registry serves it): DelayedRunnable
 * kind 13 hands its task a value later; no ad is loaded, so nothing happens.
 */
package com.applovin.impl.sdk;

public class j {

    public static void b(a task, int value) {
    }

    public static class a {
    }
}
