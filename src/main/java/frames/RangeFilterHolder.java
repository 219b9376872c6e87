/*
 * Runs a range filter picker shown in a TextView. The constructor loads option strings from a
 * string-array resource and makes the label, or its LinearLayout parent, open the picker.
 * createDialog builds a MaterialDialog with lower and upper number fields and two unit pickers,
 * and updateText inserts a formatted custom range just before the last option and selects it.
 * Subclasses receive choices through onSelected. The index fields are shared with the listeners
 * built here, each of which is given this holder.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class RangeFilterHolder {
    public final TextView label;
    public final ActivityRef owner;
    public final int limit;
    public int maxIndex, minIndex;
    public int selectedIndex;
    public final ArrayList items;
    public Integer title;

    public RangeFilterHolder(ActivityRef owner, TextView label, int resId, int timeLimit) {
        this.owner = owner;
        selectedIndex = 0;
        this.limit = timeLimit;
        items = new ArrayList();
        // owner.activity must be a MainActivity, or this cast throws ClassCastException.
        items.addAll(Arrays.asList(((MainActivity) owner.activity).getResources().getStringArray(resId)));
        ItemPickerClickListener listener = new ItemPickerClickListener(this, label);
        // The cast assumes the label sits in a LinearLayout. When a parent exists, the whole row
        // takes the clicks rather than the label alone.
        LinearLayout parent = (LinearLayout) label.getParent();
        if (parent != null)
            parent.setOnClickListener(listener);
        else label.setOnClickListener(listener);
        items.size();
        this.label = label;
    }

    public abstract void onSelected(int i, Object value);

    public MaterialDialog createDialog(int lower, int upper, String title, String[] units) {
        final MainActivity activity = (MainActivity) this.owner.activity;

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.lm, null);

        final TextView etLowerUnit = dialogView.findViewById(R.id.search_scope_unit_min);
        final TextView etUpperUnit = dialogView.findViewById(R.id.search_scope_unit_max);

        // Both unit indices start at the last unit; for example, with units {"KB", "MB", "GB"}
        // each picker first shows "GB".
        if(units.length > 0) {
            minIndex = units.length - 1;
            maxIndex = units.length - 1;
        }

        etUpperUnit.setOnClickListener(new MaxUnitClickListener(this, units, etUpperUnit));
        etUpperUnit.setText(units[minIndex]);

        etLowerUnit.setOnClickListener(new MinUnitClickListener(this, units, etLowerUnit));
        etLowerUnit.setText(units[maxIndex]);

        final EditText etLower = dialogView.findViewById(R.id.search_scope_min);
        final EditText etUpper = dialogView.findViewById(R.id.search_scope_max);

        // A negative bound means unset and leaves its field empty, while zero is shown.
        if (lower > -1) etLower.setText("" + lower);
        if (upper > -1) etUpper.setText("" + upper);

        final MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, dialogView, false, false, false, false);
        dialog.title(null, title);
        // The positive button's listener is given both number fields and the unit names.
        dialog.positiveButton(R.string.io, null, new MultiClickListener(2, this, etLower, etUpper, units));
        dialog.negativeButton(R.string.ij, null, new ActionLambda(this, 26));
        dialog.setOnCancelListener(new IndexedCancelListener(this,4));
        return dialog;
    }

    public void updateText(int min, int max, String size, String unit) {
        // A side with a non-positive value is left empty. For example, (0, 10, "MB", "GB") gives "
        // - 10 GB" and (5, 0, "MB", "GB") gives "5 MB - ".
        String val = min > 0 ? min + " " + size : "";
        val += " - ";
        if(max > 0) val += max + " " + unit;
        // Inserting at size-1 keeps the last option last, so items must not be empty. With 4
        // items, the new entry goes to index 3 and selectedIndex becomes 5 - 2 = 3.
        items.add(items.size() - 1, val);
        selectedIndex = items.size() - 2;
        label.setText((CharSequence) items.get(selectedIndex));
    }
}
