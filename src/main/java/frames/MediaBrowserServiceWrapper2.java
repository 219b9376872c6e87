/*
 * Final subclass that only passes a MediaBrowserServiceCompat to the parent constructor and adds
 * no behavior.
 */
package frames;

import androidx.media.MediaBrowserServiceCompat;

public final class MediaBrowserServiceWrapper2 extends MediaBrowserServiceWrapper {

    public MediaBrowserServiceWrapper2(MediaBrowserServiceCompat compat) {
        super(compat);
    }
}
