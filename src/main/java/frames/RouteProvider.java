/*
 * A media route provider whose descriptor and discovery request reach the router through its
 * DispatchHandler (kind 15): dirty while a descriptor change is queued, scheduled while a
 * discovery request change is.
 */
package frames;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;

public class RouteProvider extends MediaRouteProvider {
    public boolean dirty;
    public boolean scheduled;
    public TaggedAdapter adapter;
    public MediaRouteProviderDescriptor info;
    public MediaRouteDiscoveryRequest pendingId;

    public RouteProvider(Context context) {
        super(context);
    }

    public void onPendingChanged(MediaRouteDiscoveryRequest request) {
        onDiscoveryRequestChanged(request);
    }
}
