/*
 * Row clicks of the cleaner's lists, by kind. Kind 4, the result list by type: in the download
 * and recycle lists a folder opens (its crumbs and its files), any other row is ticked or cleared,
 * which updates the selected total and the clean button.
 */
package frames;

import android.view.View;
import android.widget.AdapterView;

import com.github.lorvono.space.TrashResultByTypeActivity;

public final class DispatchingItemClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int kind;

    public DispatchingItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 4: {
                TrashResultByTypeActivity activity = (TrashResultByTypeActivity) owner;
                TrashItem item = (TrashItem) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                if ((activity.isDownload || activity.isRecycle) && item.file.isDirectory()) {
                    activity.navigateTo(item.file.getAbsolutePath());
                    return;
                }
                if (activity.selectedItems.remove(item)) {
                    activity.totalSize -= item.size;
                } else {
                    activity.selectedItems.add(item);
                    activity.totalSize += item.size;
                }
                activity.resultAdapter.notifyDataSetChanged();
                activity.updateCleanButton();
                activity.updateSizeText();
                return;
            }
            default:
                throw new IllegalStateException("DispatchingItemClickListener: unknown kind " + kind);
        }
    }
}
