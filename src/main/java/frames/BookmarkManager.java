package frames;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The loaded bookmark lists, shared by key (LeftDrawerAdapter puts the drawer's list under
 * BookmarkConstants.KEY_BOOKMARKS), and the listeners of file changes that the drawer registers.
 */
public final class BookmarkManager {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private BookmarkManager() {
    }

    public static void put(String key, Object value) {
        VALUES.put(key, value);
    }

    public static Object get(String key) {
        return VALUES.get(key);
    }
}
