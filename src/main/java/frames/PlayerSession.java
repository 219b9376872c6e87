/*
 * The player a media session drives: the app's player behind a ForwardingPlayer, as media3's
 * session wraps its player (its own wrapper is package-private). Controller requests reach the
 * player through it.
 */
package frames;

import androidx.media3.common.ForwardingPlayer;
import android.os.SystemClock;

import androidx.media3.common.Player;

public class PlayerSession extends ForwardingPlayer {
    public PlayerSession(Player player) {
        super(player);
    }

    /** Where the player is now, with its buffered part (DispatchRunnable kind 12). */
    public PlayerSnapshot.SessionPosition createSessionPositionInfo() {
        return new PlayerSnapshot.SessionPosition(createPositionInfo(), isPlayingAd(), SystemClock.elapsedRealtime(),
                getDuration(), getBufferedPosition(), getBufferedPercentage());
    }

    public Player.PositionInfo createPositionInfo() {
        return new Player.PositionInfo(null, getCurrentMediaItemIndex(), getCurrentMediaItem(), null, getCurrentPeriodIndex(),
                getCurrentPosition(), getContentPosition(), getCurrentAdGroupIndex(), getCurrentAdIndexInAdGroup());
    }
}
