/*
 * The main thread's handler that the consent form's steps post to, and the check that a step runs
 * on the main thread.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    private HandlerHolder() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
