package frames;

/** The playback controller's log tag. */
public final class PlaybackConstants {
    public static final String TAG = "PlaybackController";

    private PlaybackConstants() {
    }
}
