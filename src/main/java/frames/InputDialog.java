package frames;

import android.content.Context;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.esuper.file.explorer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog with the text rows of layout km (user name, old, new and confirm password); its buttons
 * leave closing to their callbacks, so a failed check keeps it open.
 */
public class InputDialog extends AlertDialog {

    public InputDialog(Context context) {
        super(context);
    }

    /** The text of the first row shown, the one a name prompt asks in. */
    public String getInputText() {
        return String.valueOf(firstShownRow().getEditText().getText());
    }

    /** Marks the first row shown with the invalid-name message, leaving the dialog open for a correction. */
    public void markInvalid() {
        InputErrorHelper.showError(firstShownRow(), getContext().getString(R.string.a0h));
    }

    private TextInputLayout firstShownRow() {
        for (int id : new int[]{R.id.pincode_username_row, R.id.code_old_passwd_row, R.id.code_new_passwd_row, R.id.code_confirm_passwd_row}) {
            TextInputLayout row = findViewById(id);
            if (row.getVisibility() == View.VISIBLE) {
                return row;
            }
        }
        return null;
    }
}
