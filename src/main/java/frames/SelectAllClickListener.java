/*
 * Select-all click handler: ticks the holder's checkbox, marks every adapter item checked, redraws
 * the list, then refreshes the holder.
 */
package frames;

import android.view.View;

public final class SelectAllClickListener implements View.OnClickListener {
    public final TypeChooserDialog owner;

    public SelectAllClickListener(TypeChooserDialog selectAllHolder) {
        this.owner = selectAllHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TypeChooserDialog selectAllHolder = this.owner;
        selectAllHolder.checkBox.setChecked(true);
        RecentTypeAdapter selectionAdapter = (RecentTypeAdapter) selectAllHolder.adapter;
        // With no adapter, only the checkbox and the refresh take effect.
        if (selectionAdapter != null) {
            selectionAdapter.setAllChecked(true);
            selectionAdapter.notifyDataSetChanged();
        }
        selectAllHolder.updateCheckBox();
    }
}
