package frames;

import android.view.View;

/**
 * Work on a floating window's view posted to the UI thread, chosen by kind. Kind 3 (the
 * RunnableDispatcher default kind, while the activity is in picture-in-picture mode, where the
 * window is not resized) shows the view or hides it, as the flag says.
 */
public final class PipRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final View view;
    public final boolean flag;

    public PipRunnable(Object owner, int kind, View view, boolean flag) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                view.setVisibility(flag ? View.VISIBLE : View.GONE);
                return;
            default:
                throw new IllegalStateException("PipRunnable kind " + kind);
        }
    }
}
