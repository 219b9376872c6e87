/*
 * Tracks one product query at a time. register adds a waiting callback and returns a new query id
 * when no query is active (0 when one already is, whose result the callback then shares); consume
 * tells whether an id is still the active query. finish ends the active query with that id: every
 * waiting callback gets the result through the executor.
 */
package frames;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TimeoutTracker {
    public final Executor executor;
    public final List<QueryCallback> waiting = new ArrayList<>();
    public boolean active;
    public long activeId;
    private long lastId;

    public TimeoutTracker(Executor executor) {
        this.executor = executor;
    }

    public synchronized long register(QueryCallback callback) {
        waiting.add(callback);
        if (active) {
            return 0L;
        }
        active = true;
        activeId = ++lastId;
        return activeId;
    }

    public synchronized boolean consume(long id) {
        return active && activeId == id;
    }

    public void finish(long id, Map result) {
        List<QueryCallback> callbacks;
        synchronized (this) {
            if (!active || activeId != id) {
                return;
            }
            active = false;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (QueryCallback callback : callbacks) {
            executor.execute(() -> callback.onResult(result));
        }
    }
}
