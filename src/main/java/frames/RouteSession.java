/*
 * A route controller's session whose updates go out on its DispatchHandler (kind 14): what 1 sends
 * the current update, what 2 the one left pending while an earlier one was out.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class RouteSession {
    public interface Listener {
        void onSessionUpdated(RouteSession session, Object update);
    }

    public final List<Listener> listeners = new ArrayList<>();
    public Object current;
    public Object pending;

    public void dispatchUpdate() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSessionUpdated(this, current);
        }
    }

    /** Sends the update that waited; the caller has taken it from pending. */
    public void dispatchPendingUpdate() {
        dispatchUpdate();
    }
}
