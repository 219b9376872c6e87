/*
 * Pairs a MediaRouteProvider with its metadata, which is fetched once in the constructor. It also
 * holds an enabled flag, a descriptor that can be replaced and a list of routes.
 */
package frames;

import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;

import java.util.ArrayList;

public final class RouteProviderInfo {
    public final boolean enabled;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public MediaRouteProviderDescriptor route;
    public final MediaRouteProvider.ProviderMetadata info;
    public final MediaRouteProvider provider;
    public final ArrayList routes = new ArrayList();

    public RouteProviderInfo(MediaRouteProvider routeProvider, boolean z) {
        this.provider = routeProvider;
        this.info = routeProvider.getMetadata();
        this.enabled = z;
    }

    @Override
    public final String toString() {
        // Shows only the package name from the metadata captured at construction.
        return "MediaRouter.RouteProviderInfo{ packageName=" + this.info.getPackageName() + " }";
    }
}
