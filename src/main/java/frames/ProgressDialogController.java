package frames;

import android.app.Dialog;

/**
 * The progress dialog of a task started from a screen: the task it follows (settings, a
 * ProgressController), the screen (activity), the main thread's handler that its messages are
 * posted to, and the dialog shown, which dismiss closes once.
 */
public class ProgressDialogController {
    public Object settings;
    public Object activity;
    public Object mainHandler;
    public Dialog dialog;
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
