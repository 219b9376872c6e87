/*
 * Adapts a MediaBrowserServiceCompat so that, when it is created, it builds a MediaBrowserBase
 * from itself and the service and starts that browser.
 */
package frames;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Wrapper for MediaBrowserServiceCompat that starts a MediaBrowserBase when created.
 */
public class MediaBrowserServiceWrapper extends MediaBrowserServiceImplBase {
    public final MediaBrowserServiceCompat service;

    public MediaBrowserServiceWrapper(MediaBrowserServiceCompat service) {
        super(service);
        this.service = service;
    }

    /**
     * The new browser is stored in the inherited browser field before its onCreate runs, so the
     * field is already set while it starts.
     */
    @Override
    public void onCreate() {
        (browser = new MediaBrowserBase(this, this.service)).onCreate();
    }
}
