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
        owner.selectAllCheckBox.setChecked(true);
        RecentApkSelectAdapter adapter = owner.adapter;
        // Without an adapter only the checkbox change and refreshCheckState run.
        if (adapter != null) {
            adapter.setAllChecked(true);
            owner.adapter.notifyDataSetChanged();
        }

        owner.refreshCheckState();
    }
}
