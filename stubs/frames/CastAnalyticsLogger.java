/*
 * Stand-in for the Google Cast SDK's client analytics logger (Play services, analytics): it keeps
 * the settings the analytics setup gives it; no event leaves the device.
 */
package frames;

import android.content.Context;

public final class CastAnalyticsLogger {
    /** Whether client analytics are on; set from the cast flags, as the SDK does. */
    public static boolean enabled = true;
    public final Context context;
    public final ClientApi apiClient;
    public AnalyticsConsent consent;
    public int uploadMode;
    public EventTransport.Transport transport;
    public long bucketSize;

    public CastAnalyticsLogger(Context context, ClientApi apiClient, SessionOptions sessionOptions,
            MediaRouterHelper routerHelper, DiscoveryManager discoveryManager) {
        this.context = context;
        this.apiClient = apiClient;
    }
}
