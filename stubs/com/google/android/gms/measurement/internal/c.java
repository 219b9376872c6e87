/*
 * Stand-in for the Play services measurement (analytics) SDK's event logger, which runs only
 * beside Play services: TaggedHolder's event listener hands it events with no origin. No event
 * leaves the device, so it keeps nothing.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class c {
    /** Logs the event under the origin; a stand-in does nothing with it. */
    public void S0(String origin, String name, Bundle params) {
    }
}
