/*
 * The router's hold on its route providers: it finds a provider's record and takes the
 * descriptor that the provider publishes (DispatchHandler kind 15).
 */
package frames;

import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;

import java.util.ArrayList;
import java.util.List;

public final class RouteControllerProxy {
    public final List<RouteProviderInfo> providers = new ArrayList<>();

    public RouteProviderInfo findRoute(MediaRouteProvider provider) {
        for (RouteProviderInfo info : providers) {
            if (info.provider == provider) {
                return info;
            }
        }
        return null;
    }

    public void onDescriptorChanged(RouteProviderInfo providerInfo, MediaRouteProviderDescriptor descriptor) {
        providerInfo.route = descriptor;
    }
}
