/*
 * The session's side for controllers of the legacy media session API (media3 keeps its legacy
 * stub package-private): their requests run on the session's player, on the session's handler,
 * when the player offers the command.
 */
package frames;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaSessionManager;

public final class ServiceHolder {
    public final MediaSessionCore session;

    public ServiceHolder(MediaSessionCore session) {
        this.session = session;
    }

    /** Runs the task for the controller unless the session is released or the player lacks the command. */
    public void dispatchRequest(int command, SessionListener task, MediaSessionManager.RemoteUserInfo info, boolean trusted) {
        session.handler.post(() -> {
            if (session.isReleased() || !session.player.isCommandAvailable(command)) {
                return;
            }
            task.onAccept(session.player, new ControllerResult(info, 0, 0, trusted, null, Bundle.EMPTY));
        });
    }
}
