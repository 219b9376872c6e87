/*
 * Click listener that removes one checkable entry from a trash group. When that leaves the group
 * with no children, it also drops the group from the adapter's groups and from the fragment. In
 * every case it then refreshes the size display and the adapter.
 */
package frames;

import android.view.View;

import java.util.ArrayList;

public final class ItemRemoveListener implements View.OnClickListener {
    public final TrashCleanFragment owner;
    public final TrashNode item;
    public final CheckableTrashNode entry;

    public ItemRemoveListener(final TrashCleanFragment owner, final TrashNode item, final CheckableTrashNode entry) {
        this.owner = owner;
        this.item = item;
        this.entry = entry;
    }

    @Override
    public void onClick(final View view) {
        this.item.removeChild(this.entry);
        if (this.item.children.size() == 0) {
            final ArrayList groups = this.owner.groupAdapter.groups;
            // The group's index is taken before the removal, since the group can't be found
            // afterward.
            final int index = groups.indexOf(this.item);
            groups.remove(this.item);
            this.owner.removeGroupAt(index);
        }
        this.owner.updateSizeDisplay(false);
        this.owner.groupAdapter.notifyDataSetChanged();
    }
}
