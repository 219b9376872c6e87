/*
 * Stand-in for a service-side intent receiver of the AppMetrica analytics SDK, which no registry
 * serves: IntentDispatcher hands it an intent. No analytics run here, so it ignores it.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

public class R1 {
    public void d(Intent intent) {
    }
}
