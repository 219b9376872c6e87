/*
 * A tap on a folder row of the music page (MultiTypeHolder's binder): in selection mode it checks
 * or unchecks the folder, otherwise it opens it.
 */
package frames;

import android.view.View;

public final class FolderRowClickListener implements View.OnClickListener {
    public final MultiTypeHolder binder;
    public final MusicFolderHolder holder;
    public final int position;

    public FolderRowClickListener(MultiTypeHolder binder, MusicFolderHolder holder, int position) {
        this.binder = binder;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MusicFragment fragment = (MusicFragment) binder.secondary;
        FileEntry entry = (FileEntry) fragment.getItem(position);
        if (entry == null) {
            return;
        }
        if (fragment.selectionMode) {
            boolean checked = !fragment.isItemChecked(position);
            if (checked) {
                fragment.selectedItems.add(entry);
            } else {
                fragment.selectedItems.remove(entry);
            }
            holder.checkBox.setChecked(checked);
            fragment.updateSelectionBar();
        } else {
            fragment.reload(entry, null);
        }
    }
}
