/*
 * A task that ScopedTask finishes on its handler's thread (ScopedTask kind 0 posts
 * DispatchRunnable2 kind 14, which calls finish(true)).
 */
package frames;

import android.os.Handler;

public abstract class HandlerHost {
    public Handler handler;

    public abstract void finish(boolean success);
}
