package frames;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.IntConsumer;

/**
 * A player's queue of listener events, run on its looper (handlerWrapper): events wait in order
 * until flush runs them; each listener hears the event types it is told.
 */
public final class ListenerQueue {
    public final Object handlerWrapper;
    public final CopyOnWriteArraySet<IntConsumer> listeners = new CopyOnWriteArraySet<>();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int pendingCount;
    public Object lastEventType;

    public ListenerQueue(LooperHandler handlerWrapper) {
        this.handlerWrapper = handlerWrapper;
    }

    public void enqueue(Runnable event) {
        queue.add(event);
    }

    /** Runs the queued events in order; eventType is the last one sent. */
    public void flush(int eventType) {
        lastEventType = eventType;
        while (!queue.isEmpty()) {
            queue.poll().run();
            if (pendingCount > 0) {
                pendingCount--;
            }
        }
    }
}
