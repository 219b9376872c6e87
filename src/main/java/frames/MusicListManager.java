package frames;

import java.util.ArrayList;

/**
 * The music player's playlists, by name: the default list (the one a first run plays) and the
 * lists made beside it. The player restores the last list it played from these by name.
 */
public final class MusicListManager {
    public static final String DEFAULT_LIST_NAME = "default";

    private static MusicListManager instance;

    private final ArrayList<RouteInfo> lists = new ArrayList<>();

    /** The playlist being edited, if any. */
    public RouteInfo current;

    private MusicListManager() {
        RouteInfo defaultList = new RouteInfo();
        defaultList.id = 0L;
        defaultList.name = DEFAULT_LIST_NAME;
        defaultList.displayName = DEFAULT_LIST_NAME;
        lists.add(defaultList);
    }

    public static synchronized MusicListManager getInstance() {
        if (instance == null) {
            instance = new MusicListManager();
        }
        return instance;
    }

    public ArrayList<RouteInfo> getLists() {
        return lists;
    }

    public RouteInfo getDefaultList() {
        return lists.get(0);
    }

    /** True when a list of that name is held. */
    public synchronized boolean contains(String name) {
        for (RouteInfo list : lists) {
            if (list.name != null && list.name.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
