package frames;

import androidx.mediarouter.app.MediaRouteButton;

/** Holds a cast route button whose visibility ModalDispatcher's RouteButtonVisibilityListener follows. */
public final class MediaRouteHolder {
    public final MediaRouteButton routeButton;

    public MediaRouteHolder(MediaRouteButton routeButton) {
        this.routeButton = routeButton;
    }
}
