/*
 * Stand-in for an internal piece of the AppMetrica analytics SDK (analytics, not rebuilt): a
 * location source that reads from the LocationManager (a); it reads no location here.
 */
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u {
    public static Object a(u source, LocationManager manager) {
        return null;
    }
}
