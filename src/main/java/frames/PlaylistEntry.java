package frames;

import android.net.Uri;

import java.util.LinkedHashMap;

/** One video of the player's playlist (PlaylistManager): its Uri and, once read, its file and media details. */
public final class PlaylistEntry {
    public final Uri uri;
    public String path;
    public long size;
    public String format;
    public final LinkedHashMap metadata = new LinkedHashMap();

    public PlaylistEntry(Uri uri) {
        this.uri = uri;
        this.path = uri.getPath();
    }
}
