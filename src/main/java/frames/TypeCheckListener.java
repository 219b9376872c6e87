/*
 * Check listeners of the recent page's type chooser, by kind. Kind 7 is its select-all box: a tick
 * or clear by the user goes to every type; a change set by code (updateCheckBox) goes nowhere.
 */
package frames;

import android.widget.CompoundButton;

public final class TypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TypeChooserDialog owner;
    public final int kind;

    public TypeCheckListener(TypeChooserDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        RecentTypeAdapter adapter = (RecentTypeAdapter) owner.adapter;
        if (kind == 7 && button.isPressed() && adapter != null) {
            adapter.setAllChecked(checked);
            adapter.notifyDataSetChanged();
        }
    }
}
