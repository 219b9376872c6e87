/*
 * Runs one of the owning AdbShellGuide's DialogAction fields: phase 0 runs guideDialog and any
 * other phase runs dialog. The field is read when run executes, not at construction, so a later
 * assignment is used, and a null field does nothing.
 */
package frames;

import com.selvinex.fileprovider.impl.local.adbshell.AdbShellGuide;

public final class DispatchRunnable3 implements Runnable {
    public final int phase;
    public final AdbShellGuide owner;

    public DispatchRunnable3(AdbShellGuide owner, int phase) {
        this.phase = phase;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.phase;
        AdbShellGuide owner = this.owner;
        switch (i) {
            case 0:
                DialogAction guideDialog = owner.guideDialog;
                if (guideDialog != null) {
                    guideDialog.run();
                }
                break;
            default:
                DialogAction dialog = owner.dialog;
                if (dialog != null) {
                    dialog.run();
                }
                break;
        }
    }
}
