/*
 * Stand-in for media3-exoplayer-hls's multivariant ("master") playlist (the HLS module is not served
 * by the registry here): the playlist's URI and the variant URIs it lists.
 */
package androidx.media3.exoplayer.hls.playlist;

import java.util.Collections;
import java.util.List;

public final class MasterPlaylist {
    public static final MasterPlaylist EMPTY = new MasterPlaylist("", Collections.<String>emptyList());

    public final String baseUri;
    public final List<String> variants;

    public MasterPlaylist(String baseUri, List<String> variants) {
        this.baseUri = baseUri;
        this.variants = variants;
    }
}
