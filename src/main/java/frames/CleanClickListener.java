/*
 * Click handler that cleans every item of one group, detaches the group from its section, then
 * refreshes the host fragment's list, scanner tracking and size display.
 */
package frames;

import android.view.View;

import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.trash.TrashItem;

import java.util.ArrayList;

public final class CleanClickListener implements View.OnClickListener {
    public final TrashCleanFragment host;
    public final TrashGroup group;
    public final TrashNode section;

    public CleanClickListener(TrashCleanFragment host, TrashGroup group, TrashNode section) {
        this.host = host;
        this.group = group;
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        TrashGroup group = this.group;
        for (TrashItem trashItem : group.getItems()) {
            trashItem.clean(false);
        }
        TrashNode section = this.section;
        section.removeChild(group);
        int size = section.children.size();
        BaseTrashCleanFragment fragment = this.host;
        // An emptied section is removed from the adapter's items, and removeGroupAt receives the
        // section's former adapter position, which is also its index in groupItems. A
        // non-empty, partially checked section recomputes its state upward instead.
        if (size == 0) {
            ArrayList arrayList = fragment.groupAdapter.groups;
            int i = arrayList.indexOf(section);
            arrayList.remove(section);
            fragment.removeGroupAt(i);
        } else if (section.partiallyChecked) {
            section.refreshUp();
        }
        TrashScanner trashScanner = fragment.trashScanner;
        // The tracker hears about the group's key only when a scanner exists.
        if (trashScanner != null) {
            trashScanner.tracker.onCleaned(group.key);
        }
        fragment.groupAdapter.notifyDataSetChanged();
        fragment.updateSizeDisplay(false);
    }
}
