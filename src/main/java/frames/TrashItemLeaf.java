package frames;

import com.github.lorvono.trash.TrashItem;

/**
 * A leaf of the result tree: one TrashItem, checked while the item is selected.
 */
public class TrashItemLeaf implements CheckableTrashNode {
    public final TrashNode parent;
    public final TrashItem item;

    public TrashItemLeaf(TrashNode parent, TrashItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public boolean isChecked() {
        return item.isSelected;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public void setChecked(boolean checked, boolean updateParent) {
        item.isSelected = checked;
        if (parent != null && updateParent) {
            parent.refreshUp();
        }
    }

    @Override
    public long getSize() {
        return item.size;
    }

    @Override
    public String getTitle() {
        return item.itemName;
    }

    @Override
    public String getStatus() {
        return SizeFormatter.formatSize(item.size);
    }

    /** Larger items first, after any group node. */
    @Override
    public int compareTo(Object other) {
        if (other instanceof TrashItemLeaf) {
            return Long.compare(((TrashItemLeaf) other).item.size, item.size);
        }
        return 1;
    }
}
