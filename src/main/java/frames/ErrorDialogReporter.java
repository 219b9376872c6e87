/*
 * Shows an error dialog on the UI thread of the activity reached through a page controller.
 * reportError wraps showErrorDialog and discards any Exception or OutOfMemoryError it throws, so a
 * failure while reporting never propagates to the caller.
 */
package frames;

import android.app.Activity;
import android.app.AlertDialog;

import java.text.SimpleDateFormat;

public final class ErrorDialogReporter {

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public AlertDialog dialog;
    public ReferenceHolder activityRef;

    public final void showErrorDialog(Throwable error, boolean fatal) {
        // activityRef.target must hold a PageController; any other type throws ClassCastException,
        // which reportError swallows.
        PageController controller = (PageController) activityRef.target;
        Activity activity = controller.fragment.getActivity();
        // A detached fragment has no activity and is skipped; a non-null dialog field also blocks
        // a second post.
        if (activity != null && dialog == null) {
            // Posting to the decor view queues the dialog work on that window's UI thread,
            // whatever thread called this.
            controller.fragment.getActivity().getWindow().getDecorView().post(new ErrorDialogRunnable(0, this, error, controller, activity, fatal));
        }
    }

    public final void reportError(Throwable error, boolean fatal) {
        try {
            showErrorDialog(error, fatal);
        } catch (Exception | OutOfMemoryError ignored) {
        }
    }
}
