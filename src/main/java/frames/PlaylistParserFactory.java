package frames;

import androidx.media3.exoplayer.hls.playlist.MasterPlaylist;
import androidx.media3.exoplayer.hls.playlist.MediaPlaylist;

/** Makes HLS playlist parsers: a first one, or one that knows the multivariant and last media playlist. */
public interface PlaylistParserFactory {
    UriFetcher createParser();

    UriFetcher createParser(MasterPlaylist masterPlaylist, MediaPlaylist previousMediaPlaylist);
}
