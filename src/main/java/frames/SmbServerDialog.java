package frames;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * The add-SMB-server dialog's views: ActionLambda kind 13 (its positive button) builds the smb://
 * address from the path, domain, user and password typed here, or the anonymous login when the
 * box is checked.
 */
public final class SmbServerDialog {
    public final Context context;
    public CheckBox anonymousBox;
    public EditText pathInput;
    public EditText domainInput;
    public EditText userInput;
    public EditText passwordInput;

    public SmbServerDialog(Context context) {
        this.context = context;
    }
}
