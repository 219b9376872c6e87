package frames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.selvinex.fileprovider.error.FileProviderException;

/**
 * Holds what a piece of work runs with: its owner, context, target and views, the receiver that
 * it registered, or one entry of the mount table (device, mount point and mode, with the mode that
 * it had when read, so that a changed mode can be told).
 */
public class ExecutionContext {

    public Object owner;

    public Object context;

    public Object target;

    public Object executor;

    public Object view;

    public Object pager;

    public Object viewPager;

    public Object receiver;

    public Object filter;

    public Object callbacks;

    public Object hotspotState;

    public Object activity;

    public Object intent;

    public Object uri;

    /** The entry that the Uri resolved to. */
    public Object file;

    public Object device;

    public Object mountPoint;

    public Object mode;

    public Object originalMode;

    /** The mount point as the mount list shows it. */
    public Object path;

    /** "" for a read-only mount, else its mode. */
    public Object permission;

    public final int kind;

    /** For a script's scope: its evaluator, the scope it was forked from and its own names. */
    public Object evaluator;
    public ExecutionContext parent;
    public final java.util.HashMap<String, Object> names = new java.util.HashMap<>();

    /** A dialog's listener and the dialog itself (the hidden files' lock prompt). */
    public Object listener;
    public Object dialog;

    /**
     * The lock prompt of the hidden files (kind 2): the first commit holds no lock scheme to check
     * an entry against, so the prompt can only be closed and the lock stays.
     */
    public static ExecutionContext create(Activity activity, int kind) {
        ExecutionContext prompt = new ExecutionContext();
        prompt.activity = activity;
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(activity,
                com.afollestad.materialdialogs.MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.negativeButton(android.R.string.cancel, null, null);
        prompt.dialog = dialog;
        return prompt;
    }

    public ExecutionContext() {
        this.kind = 0;
    }

    public ExecutionContext(String device, String mountPoint, String mode, int kind) {
        this.device = device;
        this.mountPoint = mountPoint;
        this.mode = mode;
        this.originalMode = mode;
        this.path = mountPoint;
        this.permission = "ro".equals(mode) ? "" : mode;
        this.kind = kind;
    }

    /**
     * Opens the resolved file in the viewer for its type; a Uri that names no file here goes to
     * the apps that view it, with read access granted.
     */
    public void openFile(Activity activity) {
        FileEntry entry = (FileEntry) file;
        if (entry != null && !(entry instanceof ContentFileEntry)) {
            try {
                FileOpener.open(activity, null, entry.getPath(), entry.getName());
            } catch (FileProviderException e) {
                e.printStackTrace();
                ToastUtils.show(activity, com.esuper.file.explorer.R.string.a2s, Toast.LENGTH_SHORT);
            }
            return;
        }
        if (uri == null) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType((Uri) uri, activity.getContentResolver().getType((Uri) uri));
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(view, null));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** A child scope with the same evaluator, whose own names hide this one's. */
    public ExecutionContext fork() {
        ExecutionContext child = new ExecutionContext();
        child.evaluator = evaluator;
        child.parent = this;
        return child;
    }

    /** Binds the name in this scope. */
    public void put(String name, Object value) {
        names.put(name, value);
    }

    /** Assigns the name in the nearest scope that binds it, else binds it here. */
    public void set(String name, Object value) {
        for (ExecutionContext scope = this; scope != null; scope = scope.parent) {
            if (scope.names.containsKey(name)) {
                scope.names.put(name, value);
                return;
            }
        }
        names.put(name, value);
    }
}
