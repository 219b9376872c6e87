package frames;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Base of the helpers that act for a media browser service.
 */
public class MediaBrowserOwner {
    public final MediaBrowserServiceCompat service;

    public MediaBrowserOwner(MediaBrowserServiceCompat service) {
        this.service = service;
    }
}
