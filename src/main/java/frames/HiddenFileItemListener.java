package frames;

import com.selvinex.filemanager.module.activity.XfHideActivity;

/** Taps on XfHideActivity's grid: a long press starts select mode, and in select mode a tap or long press selects. */
public final class HiddenFileItemListener implements FileGridView.ItemClickListener, FileGridView.ItemLongClickListener {
    public final XfHideActivity activity;

    public HiddenFileItemListener(XfHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(FileGridView view, int position) {
        if (view.isSelectMode()) view.toggleSelection(position);
    }

    @Override
    public boolean onItemLongClick(FileGridView view, int position) {
        if (!view.isSelectMode()) view.setSelectMode(true);
        view.toggleSelection(position);
        return true;
    }
}
