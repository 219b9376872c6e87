/*
 * The session's side of the controller connection (media3 keeps its session stub
 * package-private): it sends each request's result back to the controller that asked, and its
 * context keeps the connected controllers (DispatchRunnable kinds 15, 16).
 */
package frames;

import android.os.RemoteException;
import android.util.Log;

import androidx.media3.session.SessionResult;

public final class ControllerHolder {
    public final RequestContext context;
    public final ConnectedControllers connectedControllers = new ConnectedControllers();

    public ControllerHolder(RequestContext context) {
        this.context = context;
    }

    public static void sendResult(MediaSessionCore session, ControllerResult controller, int seq, SessionResult result) {
        ServiceCallback callback = controller.callback;
        if (callback == null) {
            return;
        }
        try {
            callback.onItemMoved(seq, result);
        } catch (RemoteException e) {
            Log.w("ControllerHolder", "Failed to send result to controller " + controller.getPackageName(), e);
        }
    }

    /**
     * The playlist position a controller's item index stands for. An index is relative to the
     * current item only for a controller that may see the current item but not the timeline; this
     * session keeps no command set per controller (MediaSessionCore holds one for all), so the
     * index is the position itself.
     */
    public int resolveIndex(ControllerResult controller, PlayerSession session, int itemIndex) {
        return itemIndex;
    }
}
