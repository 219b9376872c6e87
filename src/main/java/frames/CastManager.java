/*
 * The cast controls the viewers share: the routes the user can cast to, as the media router
 * knows them, and the end of casting.
 */
package frames;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

public final class CastManager {
    private CastManager() {
    }

    /** The enabled routes other than the phone itself and its Bluetooth audio. */
    public static List<MediaRouter.RouteInfo> getRoutes(Context context) {
        List<MediaRouter.RouteInfo> routes = new ArrayList<>();
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(context).getRoutes()) {
            if (route.isEnabled() && !route.isDefaultOrBluetooth()) {
                routes.add(route);
            }
        }
        return routes;
    }

    /** Stops casting: the router leaves the selected route and plays on the phone again. */
    public static void release(Context context) {
        MediaRouter.getInstance(context).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
    }
}
