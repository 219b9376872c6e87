/*
 * A listener of the bundled player's events: media3's Player.Listener, whose callbacks the
 * player's event senders (ModalDispatcher, VolumeAction, EventNotifier) call.
 */
package frames;

import androidx.media3.common.Player;

public interface ExoEventListener extends Player.Listener {
}
