/*
 * The end of TrashResultByTypeActivity's background scan (RunnableDispatchTask's default kind),
 * run on the UI thread: kind 2 after the last chunk, kind 3 when the scan failed. Either way the
 * progress dialog goes and the list and clean button show what was found so far.
 */
package frames;

import com.github.lorvono.space.TrashResultByTypeActivity;

public final class TrashUiRunnable implements Runnable {
    public final TrashResultByTypeActivity activity;
    public final int kind;

    public TrashUiRunnable(TrashResultByTypeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2 && kind != 3) {
            throw new IllegalStateException("TrashUiRunnable: unknown kind " + kind);
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (activity.resultAdapter != null) {
            activity.resultAdapter.notifyDataSetChanged();
        }
        if (activity.cleanButton != null) {
            activity.updateCleanButton();
        }
    }
}
