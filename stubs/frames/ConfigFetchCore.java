/*
 * Stand-in for a Firebase config fetch's internal index store (not public API): one run gathers
 * index entries (RunnableDispatchTask kinds 11 and 13), flushes them into the batch, and kind 12
 * commits the batch to the store and releases doneLatch.
 */
package frames;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigFetchCore {
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public final HashSet<Object> visited = new HashSet<>();
    public final ArrayList<IndexEntry> entries = new ArrayList<>();
    public final LinkedHashMap<String, Object> pendingItems = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> batch = new LinkedHashMap<>();
    public final AtomicBoolean failed = new AtomicBoolean();
    public final ConfigStore store;

    public ConfigFetchCore(ConfigStore store) {
        this.store = store;
    }

    /** Moves the gathered entries (keyed by path) and the pending items into the batch. */
    public void flush() {
        for (IndexEntry entry : entries) {
            batch.put(entry.path, entry);
        }
        batch.putAll(pendingItems);
        entries.clear();
        pendingItems.clear();
    }
}
