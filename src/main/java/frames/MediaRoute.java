/*
 * A media route as the volume dialog lists it: its id, and the framework route that its volume
 * requests go to, kept within the route's range.
 */
package frames;

import android.media.MediaRouter;

public final class MediaRoute {
    public final String id;
    public final MediaRouter.RouteInfo info;

    public MediaRoute(String id, MediaRouter.RouteInfo info) {
        this.id = id;
        this.info = info;
    }

    public void requestSetVolume(int volume) {
        info.requestSetVolume(Math.min(info.getVolumeMax(), Math.max(0, volume)));
    }
}
