/*
 * Stand-in for an internal step of the AppMetrica analytics SDK (no registry serves it):
 * DelayedRunnable kind 4 hands it a value later; no event leaves the device.
 */
package io.appmetrica.analytics.impl;

public class Ha {

    public static void a(Ha step, int value) {
    }
}
