package frames;

import android.content.Context;
import android.os.Handler;

/**
 * Runs a callback for a context (ActionLambda kind 5 hands it the progress dialog's context). Kind
 * 1 posts the callback to that context's main thread, so a job finished off it reaches the screen.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final Runnable callback;
    public final int kind;

    public ContextRunnable(Context context, Runnable callback, int kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new Handler(context.getMainLooper()).post(callback);
        } else {
            callback.run();
        }
    }
}
