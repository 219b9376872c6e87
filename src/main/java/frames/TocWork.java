package frames;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * The comparison that TaskRunnable9 kind 1 runs in the background: the old list (items) against
 * the new one (names), item by item through the list state's item callback. Two null items count
 * as the same item with the same contents.
 */
public final class TocWork extends DiffUtil.Callback {
    private final List oldList;
    private final List newList;
    private final DiffUtil.ItemCallback itemCallback;

    public TocWork(TaskRunnable9 work) {
        this.oldList = (List) work.items;
        this.newList = (List) work.names;
        this.itemCallback = ((TocState) work.owner).itemCallback;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return itemCallback.areItemsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return itemCallback.areContentsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return itemCallback.getChangePayload(oldItem, newItem);
        }
        return null;
    }
}
