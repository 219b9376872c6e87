/*
 * Select-all checkbox listeners, one case per creator. Kind 6 is SelectRecentDialog's box: it
 * ticks or clears every row of the dialog's adapter and shows the box's state.
 */
package frames;

import android.widget.CompoundButton;

public final class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckAllListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 6: {
                SelectRecentDialog dialog = (SelectRecentDialog) this.owner;
                if (dialog.adapter != null) {
                    dialog.adapter.setAllChecked(checked);
                    dialog.adapter.notifyDataSetChanged();
                }
                dialog.updateCheckState(checked ? dialog.allItems.size() : 0);
                return;
            }
            default:
                throw new IllegalStateException("CheckAllListener: unknown kind " + this.kind);
        }
    }
}
