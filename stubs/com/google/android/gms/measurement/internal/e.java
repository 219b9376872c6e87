/*
 * Stand-in for the Play services measurement (analytics) SDK's screen tracker, which runs only
 * beside Play services: the name of the screen now shown (H) and its details (G), which
 * DeferredEventTask sets; F() is the service that checks it may run; Z() its wall clock
 * (RetryScheduler).
 */
package com.google.android.gms.measurement.internal;

import frames.ScreenInfo;

public class e {
    public String H;
    public ScreenInfo G;
    private final c service = new c();
    private final frames.Clock clock = new frames.Clock();

    public c F() {
        return service;
    }

    public frames.Clock Z() {
        return clock;
    }
}
