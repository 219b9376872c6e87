/*
 * The player as its component listener sees it (media3 keeps its listener set private): the
 * ExoPlayer with the listeners it tells of changes.
 */
package frames;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListeningPlayer {
    public final ExoPlayer exoPlayer;
    public final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();

    public ListeningPlayer(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public AnalyticsCollector getAnalyticsCollector() {
        return exoPlayer.getAnalyticsCollector();
    }
}
