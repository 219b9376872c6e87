/*
 * Holder that its callers build for one job each and read slot by slot: the trash scan of a path
 * (path, listener, scanTask, scanner), a dialog window (activity, view, windowManager), the mega
 * login dialog (context, rootView), a folder scan's excluded prefixes, a paged index (pages and
 * the index and branching read from them), a recent-files row collector (provider, name, list).
 * FlagState is the kind with a default flag.
 */
package frames;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.esuper.file.explorer.R;

import java.util.List;

public class Env {
    public final int kind;
    public final boolean flag;
    public Object context;
    public Object activity;
    public Object view;
    public Object windowManager;
    public Object root;
    public Object rootView;
    public Object dialog;
    public Object path;
    public Object listener;
    public Object scanTask;
    public Object scanner;
    public Object data;
    public Object excludedPrefixes;
    public Object pages;
    public Object index;
    public Object branching;
    public Object provider;
    public String name;
    public List list;

    public Env(int kind) {
        this(kind, false);
    }

    public Env(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The mega login dialog: e-mail and password, whose OK signs in (ActionLambda kind 12). */
    public Env(Context context) {
        this(0, false);
        this.context = context;
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        loginField(form, R.id.mega_email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        loginField(form, R.id.mega_password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.rootView = form;
        MaterialDialog loginDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        loginDialog.title(null, "MEGA");
        DialogCustomViewExtKt.customView(loginDialog, null, form, true, false, false, false);
        loginDialog.positiveButton(android.R.string.ok, null, new ActionLambda(this, 12));
        loginDialog.negativeButton(android.R.string.cancel, null, null);
        this.dialog = loginDialog;
    }

    private static void loginField(LinearLayout form, int id, int inputType) {
        EditText field = new EditText(form.getContext());
        field.setId(id);
        field.setSingleLine(true);
        field.setInputType(inputType);
        form.addView(field);
    }

    public Env(String path, Object listener) {
        this(0, false);
        this.path = path;
        this.listener = listener;
    }

    public Env(Object provider, String name, List list) {
        this(0, false);
        this.provider = provider;
        this.name = name;
        this.list = list;
    }

    /** Whether a folder scan skips the name: it starts with one of the excluded prefixes. */
    public boolean matches(String name) {
        if (excludedPrefixes == null || name == null) {
            return false;
        }
        for (String prefix : (Iterable<String>) excludedPrefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
