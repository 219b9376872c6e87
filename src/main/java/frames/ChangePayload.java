/* A change the player tells each of its listeners (TaskRunnable8 kind 19). */
package frames;

import androidx.media3.common.Player;

public interface ChangePayload {
    void sendTo(Player.Listener listener);
}
