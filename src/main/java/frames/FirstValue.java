/*
 * The query dialog of a filtered file list page: one line prefilled with the current query; OK
 * tells the listener the new text and the one it replaces (an empty text clears the filter).
 */
package frames;

import android.content.Context;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.esuper.file.explorer.R;

import kotlin.Unit;

public final class FirstValue {
    public final MaterialDialog dialog;

    public FirstValue(Context context, String query, QueryChangeCallback listener) {
        dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogInputExtKt.input(dialog, null, null, query, null, InputType.TYPE_CLASS_TEXT, null, true, true,
                (d, text) -> {
                    listener.onQueryChanged(0, text.toString(), query);
                    return Unit.INSTANCE;
                });
        dialog.positiveButton(R.string.io, null, null);
        dialog.negativeButton(R.string.ij, null, null);
    }

    public void show() {
        dialog.show();
    }
}
