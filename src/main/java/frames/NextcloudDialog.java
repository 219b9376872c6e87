package frames;

import android.content.Context;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.esuper.file.explorer.R;

import kotlin.Unit;

/**
 * The sign-in dialog of a server (DialogItemClickListener kind 0 for a server-based cloud,
 * ListPickDispatchFunction kind 3 for FTP, SFTP and FTPS, ToolbarActionListener for WebDAV): server address, user and password; OK stores the server as "nettype://user:password@address" in the server list
 * under the address as its name.
 */
public final class NextcloudDialog {
    public final MaterialDialog dialog;
    public String netType = "nextcloud";
    public final EditText server;
    public final EditText user;
    public final EditText password;

    public NextcloudDialog(Context context, String netType) {
        this(context);
        this.netType = netType;
    }

    public NextcloudDialog(Context context) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        server = field(context, form, "https://", R.string.server_address, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        user = field(context, form, null, R.string.server_user, InputType.TYPE_CLASS_TEXT);
        password = field(context, form, null, R.string.server_password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogCustomViewExtKt.customView(dialog, null, form, true, false, false, false);
        dialog.noAutoDismiss();
        dialog.positiveButton(android.R.string.ok, null, d -> {
            confirm();
            return Unit.INSTANCE;
        });
        dialog.negativeButton(android.R.string.cancel, null, d -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
    }

    /** Stores the typed server and closes the dialog, or marks an empty address. */
    public void confirm() {
        String address = server.getText().toString().trim().replaceFirst("^[a-z]+://", "");
        if (TextUtils.isEmpty(address)) {
            server.setError("?");
            return;
        }
        String path = netType + "://" + Uri.encode(user.getText().toString()) + ":"
                + Uri.encode(password.getText().toString()) + "@" + address;
        ServerPreferences.getInstance().addServer(path, address, true);
        dialog.dismiss();
    }

    private static EditText field(Context context, LinearLayout form, String text, int hint, int inputType) {
        EditText field = new EditText(context);
        field.setSingleLine(true);
        field.setHint(hint);
        field.setInputType(inputType);
        if (text != null) {
            field.setText(text);
        }
        form.addView(field);
        return field;
    }

    public void show() {
        dialog.show();
    }
}
