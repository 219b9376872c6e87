/*
 * The platform media browser service that a MediaBrowserServiceCompat runs behind: it lives in the
 * compat service's context and asks that service for the root a client may browse. Children are
 * loaded through the compat service's own binder, so a platform request for them gets none.
 */
package frames;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

public class MediaBrowserBase extends MediaBrowserService {
    public final MediaBrowserOwner owner;

    public MediaBrowserBase(MediaBrowserOwner owner, Context context) {
        this.owner = owner;
        attachBaseContext(context);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        MediaBrowserServiceCompat.BrowserRoot root = owner.service.onGetRoot(clientPackageName, clientUid, rootHints);
        return root == null ? null : new BrowserRoot(root.getRootId(), root.getExtras());
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        result.sendResult(null);
    }
}
