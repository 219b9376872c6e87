/* Runs once a path's entries are stored in the ListCache: marks them ready and drops the oldest paths past the limit. */
package frames;

import java.util.Iterator;

public final class CachePutCallback implements Runnable {
    public final ListCache cache;
    public final String path;

    public CachePutCallback(ListCache cache, String path) {
        this.cache = cache;
        this.path = path;
    }

    @Override
    public void run() {
        synchronized (cache) {
            cache.ready.add(path);
            Iterator<String> oldest = cache.lists.keySet().iterator();
            while (cache.lists.size() > ListCache.MAX_PATHS && oldest.hasNext()) {
                cache.ready.remove(oldest.next());
                oldest.remove();
            }
        }
    }
}
