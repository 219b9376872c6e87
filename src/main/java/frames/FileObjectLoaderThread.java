/*
 * A background thread that resolves the owner's path to a FileObject and then posts either a
 * fallback action or a UI task carrying the result to the activity's UI thread.
 */
package frames;

import android.view.View;

public final class FileObjectLoaderThread extends Thread {
    public boolean useFallback = false;
    public final FileDetailsDialog owner;
    public final View rootView;

    public FileObjectLoaderThread(FileDetailsDialog progressDialog, View view) {
        super("Getting FileObject");
        this.owner = progressDialog;
        rootView = view;
    }

    @Override
    public final void run() {
        // 10 is Android's background thread priority.
        android.os.Process.setThreadPriority(10);
        FileEntry root = FileService.getInstance().resolve(owner.path, true, true);
        // The flag is read only after resolving, so setting it during resolution still changes the
        // outcome, and the fallback path drops root.
        if(useFallback){
            owner.activity.runOnUiThread(new DelegatingRunnable(owner, 8));
            return;
        }
        owner.activity.runOnUiThread(new UiTaskRunnable(11, root, owner, rootView));
    }
}
