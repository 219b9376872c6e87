/*
 * Describes the routes a media route provider offers, either built directly from a list or decoded
 * from a Bundle by fromBundle. variant records which constructor ran: 0 for the list form, 1 for
 * the no-argument form, which leaves routes null. toString reports the routes and whether all of
 * them are valid for variant 0, and falls back to Object's form otherwise.
 */
package frames;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaRouteProviderDescriptor {
    public final int variant;
    public List<MediaRouteDescriptor> routes;
    public boolean supportsDynamicGroupRoute;

    public MediaRouteProviderDescriptor() {
        variant = 1;
    }

    public MediaRouteProviderDescriptor(ArrayList<MediaRouteDescriptor> list, boolean supportsDynamicGroupRoute) {
        variant = 0;
        // An empty input gets the shared empty list; otherwise a copy is wrapped read-only, so
        // later changes to the caller's list do not show here.
        if (list.isEmpty()) {
            routes = Collections.emptyList();
        } else {
            routes = Collections.unmodifiableList(new ArrayList<>(list));
        }
        this.supportsDynamicGroupRoute = supportsDynamicGroupRoute;
    }

    public static MediaRouteProviderDescriptor fromBundle(Bundle bundle) {
        // A null bundle gives null rather than an empty descriptor.
        if (bundle == null) {
            return null;
        }
        ArrayList<MediaRouteDescriptor> list = new ArrayList<>();
        ArrayList<Bundle> routeBundles = bundle.getParcelableArrayList("routes");
        // A missing "routes" entry yields an empty route list, and null entries are kept as null
        // placeholders in the same positions.
        if (routeBundles != null) {
            for (int i = 0; i < routeBundles.size(); i++) {
                Bundle routeBundle = routeBundles.get(i);
                list.add(routeBundle != null ? new MediaRouteDescriptor(routeBundle) : null);
            }
        }
        // The flag defaults to false when the key is absent.
        boolean supportsDynamicGroupRoute = bundle.getBoolean("supportsDynamicGroupRoute", false);
        return new MediaRouteProviderDescriptor(list, supportsDynamicGroupRoute);
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0: {
                StringBuilder sb = new StringBuilder("MediaRouteProviderDescriptor{ routes=");
                List<MediaRouteDescriptor> routes = this.routes;
                sb.append(Arrays.toString(routes.toArray())).append(", isValid=");
                // isValid turns false at the first null or invalid route; for example, routes
                // [valid, null] print isValid=false, and an empty list prints true.
                boolean isValid = true;
                int count = routes.size();

                for (int i = 0; i < count; i++) {
                    MediaRouteDescriptor routeDescriptor = routes.get(i);
                    if (routeDescriptor == null || !routeDescriptor.isValid()) {
                        isValid = false;
                        break;
                    }
                }
                return HashUtils.appendBooleanAndBuild(" }", sb, isValid);
            }
            default: {
                return super.toString();
            }
        }
    }
}
