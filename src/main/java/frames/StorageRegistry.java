/*
 * The storage services to refresh when storage changes (each through its StorageObserver), and
 * the files still being written whose size the refresh waits for, by path.
 */
package frames;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StorageRegistry {
    public final CopyOnWriteArrayList<StorageObserver> entries = new CopyOnWriteArrayList<>();
    public final Map<String, FileItem> byPath = new ConcurrentHashMap<>();
}
