/*
 * Mutable record that pairs a key and an owner with a deque of pending items, a listener, two
 * Player.Commands values and a cancelled flag. The state value starts as Player.Commands.EMPTY,
 * while value comes from the caller.
 */
package frames;

import androidx.media3.common.Player;

import java.util.ArrayDeque;

public final class KeyedQueue {
    public final Object key;
    public final NetworkCallbackTarget owner;
    public final ArrayDeque pending;
    public QueueListener listener;
    public Player.Commands state;
    public Player.Commands value;
    public boolean cancelled;

    public KeyedQueue(
        Object key,
        NetworkCallbackTarget owner,
        QueueListener listener,
        Player.Commands value) {
        this.key = key;
        this.owner = owner;
        this.listener = listener;
        this.value = value;
        this.pending = new ArrayDeque();
        this.state = Player.Commands.EMPTY;
    }
}
