/*
 * Adapts volume calls onto a media route. setVolume requests an absolute level and updateVolume
 * requests a relative step, both as requests the router may act on.
 */
package frames;

import android.media.MediaRouter;

/**
 * Forwards volume requests to a {@link MediaRouter.RouteInfo}.
 */
public final class RouteVolumeProvider extends VolumeProviderBase {
    public final MediaRouter.RouteInfo route;

    public RouteVolumeProvider(MediaRouter.RouteInfo routeInfo) {
        this.route = routeInfo;
    }

    @Override
    public final void setVolume(int level) {
        this.route.requestSetVolume(level);
    }

    @Override
    public final void updateVolume(int direction) {
        this.route.requestUpdateVolume(direction);
    }
}
