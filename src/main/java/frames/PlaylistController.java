package frames;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;

/**
 * The playlists of one stream and their trackers (UriPlaylistTracker): the location played now
 * and how a location is resolved before it is loaded.
 */
public final class PlaylistController {
    public ImmutableList items = ImmutableList.of();
    public final HashMap trackers = new HashMap();
    public Uri currentUri;

    /** Plays from uri from now on. */
    public final void applyUri(Uri uri) {
        this.currentUri = uri;
    }

    /** The location to load for uri; a location is loaded as given. */
    public final Uri resolveUri(Uri uri) {
        return uri;
    }
}
