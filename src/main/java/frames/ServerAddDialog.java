package frames;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.esuper.file.explorer.R;

/**
 * The add-server dialog of a protocol that has no page of its own (ToolbarActionListener case 21,
 * which names it PendingRequests:
 * "webdav"): the address, user and password typed are kept as a server of that protocol,
 * protocol://user:password@address/, as the SMB dialog keeps its own; no user means an anonymous
 * login.
 */
public final class ServerAddDialog {
    public final Context context;
    public final String protocol;

    public ServerAddDialog(Context context, String protocol) {
        this.context = context;
        this.protocol = protocol;
    }

    public void open() {
        EditText address = field(R.string.server_address, InputType.TYPE_TEXT_VARIATION_URI);
        EditText user = field(R.string.server_user, InputType.TYPE_CLASS_TEXT);
        EditText password = field(R.string.server_password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(address);
        form.addView(user);
        form.addView(password);
        new AlertDialog.Builder(context)
                .setTitle(R.string.vu)
                .setView(form)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String url = buildUrl(address.getText().toString().trim(), user.getText().toString().trim(), password.getText().toString());
                    if (url != null) {
                        ServerPreferences.getInstance().addServer(url, protocol, false);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The server's path, or null when no address is typed. */
    public String buildUrl(String address, String user, String password) {
        while (address.startsWith("/")) {
            address = address.substring(1);
        }
        if (address.isEmpty()) {
            return null;
        }
        StringBuilder url = new StringBuilder(protocol).append("://");
        if (!user.isEmpty()) {
            url.append(PathUtils2.encode(user)).append(':').append(PathUtils2.encode(password)).append('@');
        }
        url.append(address);
        if (url.charAt(url.length() - 1) != '/') {
            url.append('/');
        }
        return url.toString();
    }

    private EditText field(int hint, int inputType) {
        EditText text = new EditText(context);
        text.setHint(hint);
        text.setInputType(inputType);
        return text;
    }
}
