package frames;

import java.util.ArrayDeque;

/** The queue of sync items waiting to be handled, first come first. */
public final class SyncQueue implements SyncTarget {
    public final ArrayDeque<SyncItem> items = new ArrayDeque<>();

    public synchronized void enqueue(SyncItem item) {
        items.add(item);
    }

    public synchronized SyncItem poll() {
        return items.poll();
    }
}
