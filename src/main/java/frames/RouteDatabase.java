/*
 * Synchronized set of okhttp Routes passed in as failures. add records one, remove clears it, and
 * contains reports whether one is present. Every method locks the instance; LinkedHashSet ignores
 * duplicates and keeps insertion order.
 */
package frames;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Route;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteDatabase {
    private final Set<Route> routes = new LinkedHashSet<>();

    public final synchronized void remove(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // Removing a route that is not present has no effect.
        this.routes.remove(route);
    }

    public final synchronized void add(Route failedRoute) {
        Intrinsics.checkNotNullParameter(failedRoute, "failedRoute");
        this.routes.add(failedRoute);
    }

    public final synchronized boolean contains(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        return this.routes.contains(route);
    }
}
