package frames;

import androidx.media3.common.FlagSet;

/**
 * One listener of a listener list: the flags of the events it was sent since the list last told
 * it that an iteration finished, whether it was sent any, and whether it was taken off the list.
 */
public final class ListenerEntry {
    public final Object listener;
    public FlagSet.Builder notifier = new FlagSet.Builder();
    public boolean pending;
    public boolean removed;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
