package frames;

import android.content.ComponentName;

import java.util.ArrayList;

public final class RouteProviderInfo {
    public final boolean enabled;
    public ProviderDescriptor route;
    public final TypedHolder info;
    public final RouteProvider provider;
    public final ArrayList routes = new ArrayList();

    public RouteProviderInfo(RouteProvider routeProvider, boolean z) {
        this.provider = routeProvider;
        this.info = routeProvider.metadata;
        this.enabled = z;
    }

    @Override
    public final String toString() {
        return "MediaRouter.RouteProviderInfo{ packageName=" + ((ComponentName) this.info.value).getPackageName() + " }";
    }
}
