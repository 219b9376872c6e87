package frames;

import android.content.Context;

import java.io.File;

/**
 * The presenter of an archive that an extraction dialog works on (DispatchRunnable2 kind 4): the
 * archive, the folder it is unpacked into, the run in progress with its dialog, and who hears
 * when a run ends.
 */
public class EditorPresenter {
    public final Context activity;
    public File targetFile;
    public File dir;
    public Object callback;
    public ProgressState state;
    public Runnable listener;
    public ProgressDialogHelper progress;

    public EditorPresenter(Context activity, File targetFile, File dir) {
        this.activity = activity;
        this.targetFile = targetFile;
        this.dir = dir;
    }

    public void showProgress(String message) {
        if (progress == null) {
            progress = ProgressDialogHelper.create(activity, null, message, true, false, null);
        }
        progress.show();
    }

    /** Closes the progress dialog and tells the listener, if one is set, that a run ended. */
    public void notifyListener() {
        if (progress != null) {
            progress.dialog.dismiss();
        }
        if (listener != null) {
            listener.run();
        }
    }
}
