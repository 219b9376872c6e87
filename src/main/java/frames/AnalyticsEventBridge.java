/*
 * Connects a measurement SDK to an Analytics.Listener: the constructor wraps the bridge in a
 * MeasurementListener and registers it with the SDK at once, and the static getListener lets
 * package code reach the wrapped listener from a bridge.
 */
package frames;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventBridge
{
    private final Analytics.Listener listener;
    private final MeasurementListener eventListener;
    private final AppMeasurementSdk sdk;

    public AnalyticsEventBridge(AppMeasurementSdk sdk, Analytics.Listener listener)
    {
        this.listener = listener;
        this.sdk = sdk;
        this.eventListener = new MeasurementListener(this);
        sdk.registerOnMeasurementEventListener(eventListener);
    }

    static Analytics.Listener getListener(AnalyticsEventBridge bridge)
    {
        return bridge.listener;
    }
}
