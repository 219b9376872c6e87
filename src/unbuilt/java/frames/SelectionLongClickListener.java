package frames;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    public final SelectionState state;
    public final SelectionViewHolder holder;
    public final FileItem item;

    public SelectionLongClickListener(SelectionState state, SelectionViewHolder holder, FileItem item) {
        this.state = state;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        SelectionState state = this.state;
        RecyclerView.ViewHolder holder = this.holder;
        FileItem item = this.item;
        if (!state.inSelectionMode) {
            state.inSelectionMode = true;
            synchronized (state.selectedItems) {
                state.selectedItems.put(holder.getAdapterPosition(), item);
            }

            state.selectedSize.addAndGet(item.size);
            SelectionHost modeHost = state.modeListener;
            if (modeHost != null) {
                XfCamouflageActivity activity = modeHost.activity;
                int flag = XfCamouflageActivity.DEFAULT_FLAG;
                activity.setEditMode(true);
            }

            SelectionHost sizeHost = state.sizeListener;
            if (sizeHost != null) {
                sizeHost.onSelectedSizeChanged(state.selectedSize.get());
            }
        }

        return false;
    }
}
