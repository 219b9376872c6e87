/*
 * The camouflage screen's edit bar, by code: 0 (close) leaves edit mode, 1 selects every row,
 * 2 selects every row between the first and the last selected one, 3 (the delete bar) deletes the
 * selected files through CamouflageLoader's snapshot of the selection.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

public final class CamouflageEditClickListener implements View.OnClickListener {
    public final XfCamouflageActivity activity;
    public final int code;

    public CamouflageEditClickListener(XfCamouflageActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        CamouflageAdapter adapter = activity.adapter;
        switch (code) {
            case 0:
                activity.setEditMode(false);
                return;
            case 1:
                new CamouflageClickListener(activity).onClick(view);
                return;
            case 2:
                if (adapter.selectedItems.size() < 2) {
                    return;
                }
                synchronized (adapter.selectedItems) {
                    for (int i = adapter.selectedItems.firstKey(); i <= adapter.selectedItems.lastKey(); i++) {
                        if (!adapter.selectedItems.containsKey(i)) {
                            FileItem item = (FileItem) adapter.items.get(i);
                            adapter.selectedItems.put(i, item);
                            adapter.selectedSize.addAndGet(item.size);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                if (adapter.clickListener != null) {
                    adapter.clickListener.onSizeChanged(adapter.selectedSize.get());
                }
                return;
            default:
                if (!adapter.selectedItems.isEmpty()) {
                    DelayedExecutor.execute(new CamouflageLoader(activity, 1));
                }
        }
    }
}
