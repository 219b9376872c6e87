/*
 * Stand-in for media3-exoplayer-hls's playlist parser (the HLS module is not served by the registry
 * here): reads an M3U8 text; a "#EXT-X-STREAM-INF" entry makes it a multivariant playlist, else the
 * URI lines are the media playlist's segments.
 */
package androidx.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import frames.DataSourceInputStream;
import frames.UriFetcher;

public final class a implements UriFetcher {
    public final MasterPlaylist masterPlaylist;
    public final MediaPlaylist previousMediaPlaylist;

    public a(MasterPlaylist masterPlaylist, MediaPlaylist previousMediaPlaylist) {
        this.masterPlaylist = masterPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }

    @Override
    public Object load(Uri uri, DataSourceInputStream dataSource) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(dataSource, StandardCharsets.UTF_8));
        List<String> uris = new ArrayList<>();
        boolean multivariant = false;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                multivariant = true;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                uris.add(resolve(uri, line));
            }
        }
        if (multivariant) {
            return new MasterPlaylist(uri.toString(), uris);
        }
        return new MediaPlaylist(uri.toString(), uris);
    }

    private static String resolve(Uri base, String reference) {
        return java.net.URI.create(base.toString()).resolve(reference).toString();
    }
}
