/*
 * Stand-in for the Play services measurement (analytics) SDK's screen tracker, which runs only
 * beside Play services: the name of the screen now shown (H) and its details (G), which
 * DeferredEventTask sets; F() is the service that checks it may run.
 */
package com.google.android.gms.measurement.internal;

import frames.ScreenInfo;

public class e {
    public String H;
    public ScreenInfo G;
    private final c service = new c();

    public c F() {
        return service;
    }
}
