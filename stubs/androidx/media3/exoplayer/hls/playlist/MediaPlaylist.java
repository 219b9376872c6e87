/*
 * Stand-in for media3-exoplayer-hls's media playlist (the HLS module is not served by the registry
 * here): the playlist's URI and its segment URIs in order.
 */
package androidx.media3.exoplayer.hls.playlist;

import java.util.List;

public final class MediaPlaylist {
    public final String baseUri;
    public final List<String> segments;

    public MediaPlaylist(String baseUri, List<String> segments) {
        this.baseUri = baseUri;
        this.segments = segments;
    }
}
