/*
 * The process-wide media router state that a MediaSessionHolder plays through: the playback info
 * of the selected route, whose stream a session falls back to on local playback.
 */
package frames;

import android.media.AudioManager;

public class GlobalRouter {
    public final PlaybackInfo playbackInfo = new PlaybackInfo();

    public static final class PlaybackInfo {
        public int playbackStream = AudioManager.STREAM_MUSIC;
    }
}
