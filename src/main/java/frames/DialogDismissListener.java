/*
 * The app's merged lambda for a dialog's dismiss and a close button's click: a kind and the value
 * its creator captured. Each kind's body is that of its creating call site; a kind whose call
 * site is not in the build throws.
 */
package frames;

import android.content.DialogInterface;
import android.view.View;

public final class DialogDismissListener implements DialogInterface.OnDismissListener, View.OnClickListener {
    public final int kind;
    public final Object owner;

    /** The click form, whose creator gives no kind. */
    public DialogDismissListener(Object owner) {
        this(owner, -1);
    }

    public DialogDismissListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        run();
    }

    @Override
    public final void onClick(View view) {
        run();
    }

    private void run() {
        switch (this.kind) {
            case 3:
                // The incoming-file screen's folder chooser (XfFileTransferActivity's copy): it
                // holds nothing that outlives its dialog.
                return;
            default:
                throw new IllegalStateException("DialogDismissListener: unknown kind " + this.kind);
        }
    }
}
