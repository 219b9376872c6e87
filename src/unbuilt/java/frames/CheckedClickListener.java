/*
 * Select-all handler: ticks the select-all box, marks every adapter item checked and refreshes the
 * list, then updates the dialog's selection.
 */
package frames;

import android.view.View;

public final class CheckedClickListener implements View.OnClickListener {
    public final SelectRecentDialog owner;

    public CheckedClickListener(SelectRecentDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SelectRecentDialog owner = this.owner;
        owner.selectAllBox.setChecked(true);
        SelectableAdapter adapter = owner.adapter;
        // Without an adapter only the checkbox change and updateSelection run.
        if (adapter != null) {
            adapter.setAllChecked(true);
            owner.adapter.notifyDataSetChanged();
        }

        owner.updateSelection();
    }
}
