package frames;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Base of the helpers that act for a media browser service.
 */
public class MediaBrowserOwner {
    public final MediaBrowserServiceCompat service;
    /** Told when a client asks the platform browser for a folder's children (MediaBrowserCallback). */
    public LoadListener listener;

    public MediaBrowserOwner(MediaBrowserServiceCompat service) {
        this.service = service;
    }

    public interface LoadListener {
        void onLoadRequested();
    }
}
