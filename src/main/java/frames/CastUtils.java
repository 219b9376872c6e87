package frames;

import android.content.Context;

import androidx.mediarouter.media.MediaRouter;

/** Hands a route the user picked to the media router, which connects to it. */
public final class CastUtils {

    private CastUtils() {
    }

    public static void selectRoute(Context context, MediaRouter.RouteInfo route) {
        MediaRouter.getInstance(context).selectRoute(route);
    }
}
