package frames;

import android.widget.ExpandableListView;

import java.util.ArrayList;

/**
 * The page that sets each group's row state (GroupInfo) once its results are listed: which groups
 * open, by the group types the page keeps in groupItems.
 */
public interface GroupInfoFactory {
    void bindGroupList(ExpandableListView listView, ArrayList groupItems);
}
