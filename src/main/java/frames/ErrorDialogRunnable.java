package frames;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Kind 0: shows the error that ErrorDialogReporter was given in a dialog on the page's activity, kept
 * as the reporter's dialog until it is closed; closing the dialog of a fatal error ends the
 * activity.
 */
public final class ErrorDialogRunnable implements Runnable {
    public final int kind;
    public final ErrorDialogReporter reporter;
    public final Throwable error;
    public final PageController controller;
    public final Activity activity;
    public final boolean fatal;

    public ErrorDialogRunnable(int kind, ErrorDialogReporter reporter, Throwable error, PageController controller, Activity activity, boolean fatal) {
        this.kind = kind;
        this.reporter = reporter;
        this.error = error;
        this.controller = controller;
        this.activity = activity;
        this.fatal = fatal;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || reporter.dialog != null) {
            return;
        }
        String message = error.getMessage() != null ? error.getMessage() : error.toString();
        reporter.dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    reporter.dialog = null;
                    if (fatal) {
                        activity.finish();
                    }
                })
                .create();
        reporter.dialog.show();
    }
}
