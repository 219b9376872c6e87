package frames;

import android.widget.ExpandableListView;

import com.selvinex.filemanager.MainActivity;

/**
 * The main screen's left drawer: the expandable list that LeftDrawerAdapter fills. Its handler
 * (DispatchHandler kind 20) runs the rows' actions and expands or collapses the groups.
 */
public final class LeftDrawerPanel {
    public final MainActivity activity;
    public final ExpandableListView listView;

    public LeftDrawerPanel(MainActivity activity, ExpandableListView listView) {
        this.activity = activity;
        this.listView = listView;
    }
}
