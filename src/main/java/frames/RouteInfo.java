/*
 * A music playlist: its row id in audio_playlists (-1 while unsaved), its name, the name shown for
 * it when it differs, and its items.
 */
package frames;

import java.util.ArrayList;

public final class RouteInfo {
    public long id = -1L;
    public String name;
    public String displayName;
    public final ArrayList items = new ArrayList();

    public ArrayList getItems() {
        return items;
    }
}
