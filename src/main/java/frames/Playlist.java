package frames;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A playlist that several locations serve (UriPlaylistTracker): its location by key and the key in
 * use now.
 */
public final class Playlist {
    public final Map<String, Uri> uris = new LinkedHashMap<>();
    public String currentKey;

    /** The location in use now. */
    public final Uri getUri() {
        return uris.get(currentKey);
    }
}
