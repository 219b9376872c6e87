/*
 * Opens the unit choice of a range filter's lower bound and shows the chosen unit.
 */
package frames;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.Arrays;

public final class MinUnitClickListener implements View.OnClickListener {
    public final RangeFilterHolder holder;
    public final String[] units;
    public final TextView label;

    public MinUnitClickListener(RangeFilterHolder holder, String[] units, TextView label) {
        this.holder = holder;
        this.units = units;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        MaterialDialog dialog = new MaterialDialog((MainActivity) holder.owner.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.an5, null);
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, Arrays.asList(units), null,
                holder.maxIndex, false, -1, -1, (d, index, text) -> {
                    holder.maxIndex = index;
                    label.setText(units[index]);
                    return kotlin.Unit.INSTANCE;
                });
        dialog.show();
    }
}
