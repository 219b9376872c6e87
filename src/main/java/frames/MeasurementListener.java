/*
 * Hands each measurement event that an AnalyticsEventBridge registered for on to the bridge's
 * listener.
 */
package frames;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListener implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsEventBridge bridge;

    public MeasurementListener(AnalyticsEventBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        AnalyticsEventBridge.getListener(this.bridge).onEvent(name, params);
    }
}
