package frames;

import com.github.dalnevex.CloudConfigManager;

/**
 * Publishes a config snapshot on the main thread: it becomes the manager's current one, a fresh
 * one (not restored from the cache) is stored, and each source gets the value of its key.
 */
public final class ResultTask implements Runnable {
    public final CloudConfigManager manager;
    public final boolean fromCache;
    public final CloudConfigSnapshot snapshot;
    public final int index;

    public ResultTask(CloudConfigManager manager, boolean fromCache, CloudConfigSnapshot snapshot, int index) {
        this.manager = manager;
        this.fromCache = fromCache;
        this.snapshot = snapshot;
        this.index = index;
    }

    @Override
    public void run() {
        manager.current = snapshot;
        if (!fromCache) {
            manager.storage.saveSnapshot(snapshot);
        }
        for (KeyedCallback source : manager.sources) {
            Object value = snapshot.values.get(source.getKey());
            if (value != null) {
                source.onResult(value.toString());
            }
        }
    }
}
