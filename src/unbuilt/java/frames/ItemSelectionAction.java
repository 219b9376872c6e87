/*
 * Acts on one file grid row as a deferred task whose behaviour the mode picks. Mode 0, in
 * selection mode, toggles the row in the adapter's selection map and running size total, and
 * otherwise opens a details dialog for the item; any other mode turns selection mode on with this
 * row as its first pick. Selection is keyed by the holder's adapter position read when perform
 * runs, and both selection paths report the new total to the adapter's size listener when one is
 * set.
 */
package frames;

import android.app.Activity;

import com.esuper.file.explorer.R;

public final class ItemSelectionAction extends BaseTask {
    public final int mode;
    public final FileGridAdapter adapter;
    public final FileViewHolder holder;
    public final FileItem item;

    public ItemSelectionAction(FileGridAdapter adapter, FileViewHolder holder, FileItem setItem, int id) {
        super();
        this.mode = id;
        this.adapter = adapter;
        this.holder = holder;
        this.item = setItem;
    }

    @Override
    public final void perform() {
        switch (this.mode) {
            case 0: {
                FileGridAdapter fileManagerAdapter = this.adapter;
                if (fileManagerAdapter.selectionMode) {
                    synchronized (fileManagerAdapter.selectedItems) {
                        // Membership decides the direction: a present position is removed and its
                        // size subtracted, an absent one added. Example: selecting items of sizes
                        // 100 and 40 gives 140; deselecting the first leaves 40.
                        if (this.adapter.selectedItems.containsKey(this.holder.getAdapterPosition())) {
                            this.adapter.selectedItems.remove(this.holder.getAdapterPosition());
                            this.adapter.selectedSize.addAndGet(-this.item.size);
                        } else {
                            this.adapter.selectedItems.put(this.holder.getAdapterPosition(), this.item);
                            this.adapter.selectedSize.addAndGet(this.item.size);
                        }
                    }
                    // Redraws the row after the lock is released so its look follows the new
                    // selection state.
                    this.adapter.notifyItemChanged(this.holder.getAdapterPosition());
                    FileGridAdapter rvAdapter = this.adapter;
                    SelectionListener selectCountListener = rvAdapter.sizeListener;
                    if (selectCountListener != null) {
                        selectCountListener.onSelectionChanged(rvAdapter.selectedSize.get());
                        return;
                    }
                    return;
                }
                // Outside selection mode this action shows the item's details instead; the row
                // view's context must be an Activity for this cast.
                FileDetailsDialog dialog = new FileDetailsDialog((Activity) this.holder.itemView.getContext(), this.item.path, true);
                dialog.cancelable = true;
                dialog.positiveText = R.string.ij;
                dialog.positiveListener = new DialogAction(2);
                dialog.negativeText = R.string.au;
                dialog.negativeListener = new ItemDialogAction(2, this.holder, this.item);
                dialog.show();
                return;
            }
            default: {
                FileGridAdapter fileManagerAdapter = this.adapter;
                // Only the first call starts selection mode; while it is already on, this branch
                // changes nothing.
                if (!fileManagerAdapter.selectionMode) {
                    fileManagerAdapter.selectionMode = true;
                    synchronized (fileManagerAdapter.selectedItems) {
                        this.adapter.selectedItems.put(this.holder.getAdapterPosition(), this.item);
                    }
                    this.adapter.selectedSize.addAndGet(this.item.size);
                    SelectionListener modeListener = this.adapter.modeListener;
                    if (modeListener != null) {
                        modeListener.activity.setEditMode(true);
                    }
                    FileGridAdapter rvAdapter = this.adapter;
                    SelectionListener selectCountListener = rvAdapter.sizeListener;
                    if (selectCountListener != null) {
                        selectCountListener.onSelectionChanged(rvAdapter.selectedSize.get());
                    }
                }
            }
        }
    }
}
