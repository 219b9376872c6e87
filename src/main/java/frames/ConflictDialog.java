package frames;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The dialog that a copy shows when its target exists: the two files side by side, the choice its
 * buttons make (ConflictButtonListener) and whether that choice applies to every later conflict.
 */
public final class ConflictDialog {
    public Context context;
    public DialogBuilder builder;
    public View contentView;
    public CheckBox applyToAllBox;
    /** Told the choice once a button is pressed. */
    public Object callback;
    public int choice;
    public boolean applyToAll;

    /** Shows the text in the view, when the layout has it. */
    public static void setText(View view, CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
