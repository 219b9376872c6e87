package frames;

import android.net.Uri;
import android.os.SystemClock;

/**
 * Loads one location of a playlist (UriPlaylistTracker): the location it was made with, the one it
 * loads now, until when it counts as failed (expiresAt), and its last snapshot.
 */
public final class UriLoader {
    public final PlaylistController controller;
    public final Uri defaultUri;
    public final String key;
    public Uri uri;
    public PlaylistSnapshot data;
    public long expiresAt;
    public boolean pending;
    public boolean loading;

    public UriLoader(PlaylistController controller, Uri defaultUri, String key) {
        this.controller = controller;
        this.defaultUri = defaultUri;
        this.key = key;
        this.uri = defaultUri;
    }

    /** The location resolved by the controller, used in place of the default one. */
    public final Uri getAlternateUri() {
        return controller.resolveUri(defaultUri);
    }

    /** Loads from uri from now on. */
    public final void setUri(Uri uri) {
        this.uri = uri;
        load(uri);
    }

    public final void load(Uri uri) {
        if (loading) {
            return;
        }
        this.uri = uri;
        this.data = new PlaylistSnapshot(uri, SystemClock.elapsedRealtime());
    }
}
