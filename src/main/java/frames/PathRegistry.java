/* What is known of a path's listing: the entries the ListCache holds for it, and whether they are complete. */
package frames;

import java.util.List;

public final class PathRegistry {
    private static final PathRegistry INSTANCE = new PathRegistry();

    public static PathRegistry getInstance() {
        return INSTANCE;
    }

    public List lookup(String path) {
        return ListCache.INSTANCE.get(path);
    }

    public boolean isReady(String path) {
        return ListCache.INSTANCE.ready.contains(path);
    }
}
