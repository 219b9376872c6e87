/*
 * Shows or hides a screen's busy indicator on the UI thread; the kind chooses the screen. Kind 9:
 * the archive opener's progress bar while a content Uri is copied (RunnableDispatcher kind 21).
 */
package frames;

import android.app.Activity;
import android.view.View;

import com.esuper.file.explorer.R;

public final class StatusRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean show;

    public StatusRunnable(int kind, Object target, boolean show) {
        this.kind = kind;
        this.target = target;
        this.show = show;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                View bar = ((Activity) target).findViewById(R.id.progress_bar);
                if (bar != null) {
                    bar.setVisibility(show ? View.VISIBLE : View.GONE);
                }
                return;
            default:
                throw new IllegalStateException("StatusRunnable kind " + kind);
        }
    }
}
