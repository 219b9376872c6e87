/*
 * Stand-in for the Play services measurement (analytics) SDK's event logger, which runs only
 * beside Play services: TaggedHolder's event listener hands it events with no origin. No event
 * leaves the device, so it keeps nothing. As the measurement service it also registers trigger
 * URIs (DelegatingCallback is told how each try ends): it keeps the pending triggers, the host it
 * runs in (b), whether a try is under way (j), the delay in seconds before the next try (k) and
 * the retry (l); with no Play services, no try is sent.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class c {
    public Object b;
    public boolean j;
    public int k = 1;
    public DelayedRetry l;
    private final java.util.ArrayList pendingTriggers = new java.util.ArrayList();

    /** Logs a user property set at the given time; no event leaves the device, so it keeps nothing. */
    public void Z0(long time, Object value, String origin, String name) {
    }

    /** Checks that the service may run now; a stand-in has nothing to check. */
    public void O0() {
    }

    /** The trigger URIs still to register. */
    public java.util.List m1() {
        return pendingTriggers;
    }

    /** Registers the next pending trigger URI; no Play services here, so none is sent. */
    public void n1() {
    }

    /** Logs the event under the origin; a stand-in does nothing with it. */
    public void S0(String origin, String name, Bundle params) {
    }
}
