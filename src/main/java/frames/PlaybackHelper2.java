/*
 * Holds playback state for one context. The constructor only creates a BasicPlayerEngine with
 * arguments 1 and false; every other field keeps its default value.
 */
package frames;

import android.content.Context;
import android.os.Handler;

public final class PlaybackHelper2 {
    public final Context context;
    public boolean paused;
    public long lastTimestamp;
    public boolean active;
    public Handler handler;
    public PlaybackListener callback;
    public int retryCount;
    public PlayerEngine player;

    public PlaybackHelper2(Context context) {
        this.context = context;
        this.player = new BasicPlayerEngine(context, 1, false);
    }
}
