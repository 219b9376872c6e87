/*
 * The player a media session drives: the app's player behind a ForwardingPlayer, as media3's
 * session wraps its player (its own wrapper is package-private). Controller requests reach the
 * player through it.
 */
package frames;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public class PlayerSession extends ForwardingPlayer {
    public PlayerSession(Player player) {
        super(player);
    }
}
