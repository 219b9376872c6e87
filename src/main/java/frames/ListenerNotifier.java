/* Tells every listener of the player a change (TaskRunnable8 kind 19). */
package frames;

import androidx.media3.common.Player;

public final class ListenerNotifier {
    private ListenerNotifier() {
    }

    public static void notifyListeners(Iterable<Player.Listener> listeners, ChangePayload payload) {
        for (Player.Listener listener : listeners) {
            payload.sendTo(listener);
        }
    }
}
