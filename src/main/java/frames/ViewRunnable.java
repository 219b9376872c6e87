/*
 * StateListener's work for a page of the encrypted files, on the main thread: kind 5 (the first
 * encryption) tells once where the encrypted files are kept and offers to open them; kind 7 (the
 * encryption ended) reloads the main screen's page, as MainThreadRunnable does.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

public final class ViewRunnable implements Runnable {
    public final StateListener listener;
    public final int kind;

    public ViewRunnable(StateListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = ((ViewBinder) listener.target).host.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (kind == 5) {
            MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(R.string.oz, null);
            dialog.positiveButton(R.string.io, null, d -> {
                activity.openPath("encrypt://", false);
                return kotlin.Unit.INSTANCE;
            });
            dialog.negativeButton(R.string.ij, null, null);
            dialog.show();
        } else {
            activity.refreshContent(true);
        }
    }
}
