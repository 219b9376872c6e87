/*
 * The positive button of a range filter's dialog (kind 2): the typed bounds become the filter's
 * chosen range, shown and reported to the filter.
 */
package frames;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiClickListener implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(int kind, Object owner, Object first, Object second, Object third) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object dialog) {
        switch (kind) {
            case 2: {
                RangeFilterHolder holder = (RangeFilterHolder) owner;
                String[] units = (String[]) third;
                int lower = readBound((EditText) first);
                int upper = readBound((EditText) second);
                holder.updateText(lower, upper, units[holder.maxIndex], units[holder.minIndex]);
                holder.onSelected(holder.selectedIndex, holder.label.getText());
                ((MaterialDialog) dialog).dismiss();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MultiClickListener: unknown kind " + kind);
        }
    }

    /** The typed number, or -1 when the field is empty or holds no number. */
    private static int readBound(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
