/*
 * Holds a dialog for the listeners that are built before it exists: the mount list dialog keeps
 * its list view here, the paging grid its item listener and context; the dialog field is set once
 * the dialog is shown, and the close and cancel paths read it from here.
 */
package frames;

import android.app.Dialog;
import android.content.Context;

public final class DialogHolder {
    public final int kind;
    public final Context context;
    public Dialog dialog;
    public Object listView;
    /** The mount list dialog's adapter (a FileListAdapter over the mount entries). */
    public Object adapter;
    public Object listener;

    public DialogHolder(int kind) {
        this.kind = kind;
        this.context = null;
    }

    public DialogHolder(Context context) {
        this.kind = 0;
        this.context = context;
    }
}
