/*
 * The clean button of a details dialog on the clean page: deletes the items of one row, drops
 * them from the scan's tracker and the row from its group (and an emptied group from the list),
 * then shows the new sizes.
 */
package frames;

import android.view.View;

import com.github.lorvono.trash.TrashItem;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeCleanListener implements View.OnClickListener {
    public final TrashCleanFragment fragment;
    public final TrashNode group;
    public final CheckableTrashNode entry;
    public final List<TrashItem> items;

    protected NodeCleanListener(TrashCleanFragment fragment, TrashNode group, CheckableTrashNode entry, List<TrashItem> items) {
        this.fragment = fragment;
        this.group = group;
        this.entry = entry;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        for (TrashItem item : items) {
            item.clean(false);
            if (fragment.trashScanner != null) {
                fragment.trashScanner.tracker.removeItem(item);
            }
        }
        group.removeChild(entry);
        ArrayList groups = fragment.groupAdapter.groups;
        if (group.children.isEmpty() && groups.contains(group)) {
            int index = groups.indexOf(group);
            groups.remove(index);
            fragment.removeGroupAt(index);
        } else if (group.partiallyChecked) {
            group.refreshUp();
        }
        fragment.updateSizeDisplay(false);
        fragment.groupAdapter.notifyDataSetChanged();
    }
}
