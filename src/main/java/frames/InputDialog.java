package frames;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialog with the text rows of layout km (user name, old, new and confirm password); its buttons
 * leave closing to their callbacks, so a failed check keeps it open.
 */
public class InputDialog extends AlertDialog {

    public InputDialog(Context context) {
        super(context);
    }
}
