/*
 * The prompt that asks for a name to search for under the folder chooser's path (ActionRunner
 * kind 23): OK hands the typed text to onConfirm, which starts the search.
 */
package frames;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

public class SearchNameDialog {
    public final Context context;
    public final String title;
    public final String hint;
    public SearchListener onConfirm;
    public AlertDialog dialog;

    public SearchNameDialog(Context context, String title, String hint) {
        this.context = context;
        this.title = title;
        this.hint = hint;
    }

    public void show() {
        final EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(hint);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String text = input.getText().toString().trim();
                    if (onConfirm != null && !text.isEmpty()) {
                        onConfirm.startSearch(text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }
}
