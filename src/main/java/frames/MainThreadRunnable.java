/*
 * StateListener's work on the main thread: kind 7 (the APK backup ended) reloads the main screen's
 * page, where the backed-up files show.
 */
package frames;

import com.selvinex.filemanager.MainActivity;

public final class MainThreadRunnable implements Runnable {
    public final StateListener listener;
    public final int kind;

    public MainThreadRunnable(StateListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) listener.target;
        if (!activity.isFinishing()) {
            activity.refreshContent(true);
        }
    }
}
