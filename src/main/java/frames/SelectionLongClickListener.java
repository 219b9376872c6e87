/*
 * Starts selection mode on a long press in the camouflage file list. If the adapter is not already
 * in edit mode, the listener records the pressed item under its adapter position and adds its size
 * to the running total. It then switches the host activity to edit mode and reports the new total.
 * It returns false, so the press is reported as not consumed.
 */
package frames;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final CamouflageAdapter state;
    public final SelectionViewHolder holder;
    public final FileItem item;

    public SelectionLongClickListener(CamouflageAdapter state, SelectionViewHolder holder, FileItem item) {
        this.state = state;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        CamouflageAdapter state = this.state;
        RecyclerView.ViewHolder holder = this.holder;
        FileItem item = this.item;
        // A long press while edit mode is already on changes nothing here.
        if (!state.editMode) {
            state.editMode = true;
            // The put runs while holding the selectedItems map's own lock.
            synchronized (state.selectedItems) {
                state.selectedItems.put(holder.getAdapterPosition(), item);
            }

            state.selectedSize.addAndGet(item.size);
            CamouflageAdapterCallback modeHost = state.longClickListener;
            if (modeHost != null) {
                XfCamouflageActivity activity = modeHost.activity;
                int flag = XfCamouflageActivity.DEFAULT_FLAG;
                activity.setEditMode(true);
            }

            CamouflageAdapterCallback sizeHost = state.clickListener;
            if (sizeHost != null) {
                sizeHost.onSizeChanged(state.selectedSize.get());
            }
        }

        return false;
    }
}
