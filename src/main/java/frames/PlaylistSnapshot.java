package frames;

import android.net.Uri;

/** What a playlist location gave at its last load (UriLoader.data): where and when it was read. */
public final class PlaylistSnapshot {
    public final Uri uri;
    public final long loadTime;

    public PlaylistSnapshot(Uri uri, long loadTime) {
        this.uri = uri;
        this.loadTime = loadTime;
    }
}
