/*
 * Selects every item in the activity's adapter on click. Each index not yet in the selected map is
 * added with its FileItem, and its size is added to the running total. The list is then redrawn,
 * the activity enters edit mode and the size listener receives the new total. Nothing happens when
 * the adapter is null or empty.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

import java.util.TreeMap;

public final class CamouflageClickListener implements View.OnClickListener {

  public final XfCamouflageActivity target;

  public CamouflageClickListener(XfCamouflageActivity activity) {

    this.target = activity;
  }

  @Override
  public final void onClick(View view) {
    CamouflageAdapter adapter = this.target.adapter;
    if (adapter != null) {
      int size = adapter.items.size();
      if (size > 0) {
        adapter.editMode = true;
        for (int i2 = 0; i2 < size; i2++) {
          TreeMap selected = adapter.selectedItems;

          // Indexes that are already selected are skipped so their sizes are not counted twice.
          if (!selected.containsKey(i2)) {
            FileItem fileItem = (FileItem) adapter.items.get(i2);
            TreeMap selected2 = adapter.selectedItems;

            // The map entry and the size total change together while the map's monitor is held.
            synchronized (selected2) {
              adapter.selectedItems.put(i2, fileItem);
              adapter.selectedSize.addAndGet(fileItem.size);
            }
          }
        }
        adapter.notifyDataSetChanged();
        CamouflageAdapterCallback selectionListener = adapter.longClickListener;
        if (selectionListener != null) {
          selectionListener.activity.setEditMode(true);
        }
        CamouflageAdapterCallback selectionListener2 = adapter.clickListener;
        if (selectionListener2 != null) {
          selectionListener2.onSizeChanged(adapter.selectedSize.get());
        }
      }
    }
  }
}
