/*
 * MediaBrowserOwner subclass that only passes the media browser service to its parent.
 */
package frames;

import androidx.media.MediaBrowserServiceCompat;

public final class BrowserServiceHelper extends MediaBrowserOwner {
	public BrowserServiceHelper(MediaBrowserServiceCompat mediaBrowserService) {
		super(mediaBrowserService);
	}
}
