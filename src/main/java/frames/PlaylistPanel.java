package frames;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * The audio screen's playlist list (MenuItemDispatcher kind 2): its songs, or a custom list that
 * takes their place, shown through a ListBinder in its list view until it is detached.
 */
public final class PlaylistPanel {
    public final Context context;
    public final ArrayList items = new ArrayList();
    public ArrayList customList = new ArrayList();
    public boolean useCustom;
    public boolean detached;
    public ListBinder adapter;
    /** The list view the songs show in. */
    public View listView;

    public PlaylistPanel(Context context, View listView) {
        this.context = context;
        this.listView = listView;
    }

    public static View getRootView(PlaylistPanel panel) {
        return panel.listView;
    }
}
