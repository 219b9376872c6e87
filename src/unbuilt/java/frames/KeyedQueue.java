package frames;

import java.util.ArrayDeque;

public final class KeyedQueue {
    public final Object key;
    public final NetworkCallbackTarget owner;
    public final ArrayDeque pending;
    public QueueListener listener;
    public FlagSet state;
    public FlagSet value;
    public boolean cancelled;

    public KeyedQueue(
        Object key,
        NetworkCallbackTarget owner,
        QueueListener listener,
        FlagSet value) {
        this.key = key;
        this.owner = owner;
        this.listener = listener;
        this.value = value;
        this.pending = new ArrayDeque();
        this.state = FlagSet.EMPTY;
    }
}
