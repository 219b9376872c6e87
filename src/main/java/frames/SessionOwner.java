/*
 * The legacy media session that owns callback records: the active one, the player it controls,
 * and the controller whose command runs now (DispatchHandler kind 16).
 */
package frames;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionManager;

public final class SessionOwner {
    public final Object lock = new Object();
    public CallbackRecord activeRecord;
    public Player player;
    public MediaSessionManager.RemoteUserInfo currentController;

    public void setCurrentController(MediaSessionManager.RemoteUserInfo controller) {
        currentController = controller;
    }

    public void togglePlayback() {
        if (player == null) {
            return;
        }
        if (player.getPlayWhenReady()) {
            player.pause();
        } else {
            player.play();
        }
    }
}
