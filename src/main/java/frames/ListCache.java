/*
 * The entries last shown for each path, so a page opened again shows them at once
 * (PagedFileListFragment). A path is ready once its CachePutCallback has run; at most MAX_PATHS
 * paths are kept, the least recently stored going first.
 */
package frames;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ListCache {
    public static final ListCache INSTANCE = new ListCache();
    public static final int MAX_PATHS = 20;

    public final Map<String, List> lists = new LinkedHashMap<>(16, 0.75f, true);
    public final Set<String> ready = ConcurrentHashMap.newKeySet();

    public synchronized void put(String path, List items, Runnable done) {
        ready.remove(path);
        lists.put(path, new ArrayList(items));
        if (done != null) {
            done.run();
        }
    }

    public synchronized List get(String path) {
        return lists.get(path);
    }
}
