/*
 * Stand-in for Play services' measurement API (analytics, which runs only beside the Play
 * services app): it keeps the event listeners registered with it. Nothing is measured here, so no
 * event reaches them.
 */
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppMeasurementSdk {

    /** Gets each measurement event that the app logs. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }

    public final List<OnEventListener> listeners = new ArrayList<>();

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        this.listeners.add(listener);
    }
}
