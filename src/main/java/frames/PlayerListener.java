/*
 * Listens to the player a media session drives: the commands it makes available become the
 * session's (DispatchRunnable kind 12).
 */
package frames;

import androidx.media3.common.Player;

public final class PlayerListener implements Player.Listener {
    public final MediaSessionCore session;
    public final PlayerSession player;

    public PlayerListener(MediaSessionCore session, PlayerSession player) {
        this.session = session;
        this.player = player;
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        if (session.player == player) {
            session.setAvailableCommands(availableCommands);
        }
    }
}
