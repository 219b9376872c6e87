/*
 * A media session's implementation side (media3 keeps its own package-private): the callback that
 * tells connected controllers of a new player, and the legacy stub whose holder keeps the
 * platform-compatible session (DispatchRunnable kind 12).
 */
package frames;

import android.os.RemoteException;

public final class SessionImpl {
    public interface ControllerCallback {
        void onPlayerChanged(int seq, PlayerSession player) throws RemoteException;
    }

    public static final class LegacyStub {
        public Object sessionHolder;
    }

    public ControllerCallback controllerCallback;
    public final LegacyStub legacyStub = new LegacyStub();
}
