/*
 * The part of a MediaBrowserServiceCompat that runs it on the platform: when the service is
 * created it makes and starts the platform browser service (browser) that clients bind to
 * (MediaBrowserServiceWrapper).
 */
package frames;

import androidx.media.MediaBrowserServiceCompat;

public abstract class MediaBrowserServiceImplBase extends MediaBrowserOwner {
    public MediaBrowserBase browser;

    public MediaBrowserServiceImplBase(MediaBrowserServiceCompat service) {
        super(service);
    }

    public abstract void onCreate();
}
