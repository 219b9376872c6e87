package frames;

import android.content.Context;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlin.Unit;

/**
 * A dialog that asks for a name: its title, the name it starts with ({@code value}), and the
 * listener that gets the typed name on OK and says whether the dialog may close.
 */
public class TextFieldState {
    public final MaterialDialog dialog;
    public final EditText field;
    public Object value;
    /** Whether only the part before the extension is selected at first. */
    public boolean selectable = true;
    public boolean cancelable = true;
    public boolean editable = true;
    public NameInputListener callback;
    public NameInputListener listener;
    private int state;

    public TextFieldState(Context context, String title, String value) {
        this.value = value;
        field = new EditText(context);
        field.setSingleLine(true);
        field.setText(value);
        dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        DialogCustomViewExtKt.customView(dialog, null, field, false, false, false, false);
        dialog.noAutoDismiss();
        dialog.positiveButton(android.R.string.ok, null, d -> {
            NameInputListener target = callback != null ? callback : listener;
            if (target == null || target.onNameEntered(field.getText().toString().trim())) {
                finish();
            }
            return Unit.INSTANCE;
        });
        dialog.negativeButton(android.R.string.cancel, null, d -> {
            finish();
            return Unit.INSTANCE;
        });
        dialog.setOnDismissListener(d -> state = 4);
    }

    public int getState() {
        return state;
    }

    public void show() {
        field.setEnabled(editable);
        if (selectable) {
            String text = field.getText().toString();
            int dot = text.lastIndexOf('.');
            field.setSelection(0, dot > 0 ? dot : text.length());
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        state = 1;
        dialog.show();
    }

    /** Closes the dialog; state 4 marks it finished. */
    public void finish() {
        state = 4;
        dialog.dismiss();
    }
}
