/*
 * Dismisses one of the owning AdbShellGuide's dialogs: phase 0 guideDialog and any
 * other phase dialog. The field is read when run executes, not at construction, so a later
 * assignment is used, and a null field does nothing.
 */
package frames;

import com.selvinex.fileprovider.impl.local.adbshell.AdbShellGuide;

public final class AdbGuideDismissRunnable implements Runnable {
    public final int phase;
    public final AdbShellGuide owner;

    public AdbGuideDismissRunnable(AdbShellGuide owner, int phase) {
        this.phase = phase;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.phase;
        AdbShellGuide owner = this.owner;
        switch (i) {
            case 0:
                AppDialog guideDialog = owner.guideDialog;
                if (guideDialog != null) {
                    guideDialog.dismiss();
                }
                break;
            default:
                AppDialog dialog = owner.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
