/*
 * On click, shows a single-choice dialog listing the given items and hands the pick to an
 * ActionHandler along with this listener, the label and the items.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.Arrays;

public final class MaxUnitClickListener implements View.OnClickListener {
    public MaxUnitClickListener(RangeFilterHolder holder, String[] items, TextView label) {
        this.holder = holder;
        this.items = items;
        this.label = label;
    }

    @Override
    public void onClick(View it) {
        RangeFilterHolder holder = this.holder;
        // The holder's owner activity is cast to MainActivity, so a click throws
        // ClassCastException if it is any other activity.
        MainActivity activity = (MainActivity) holder.owner.activity;
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.an5, null);
        // The entry at holder.minIndex starts selected, and with false the choice is delivered as
        // soon as it is tapped rather than after a positive button.
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, Arrays.asList(this.items), null, holder.minIndex, false, -1, -1, new ActionHandler(
                2, this, this.label, this.items));
        dialog.show();
    }

    public final RangeFilterHolder holder;
    public final String[] items;
    public final TextView label;
}
