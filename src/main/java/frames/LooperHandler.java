package frames;

import android.os.Handler;

/** A handler on a looper, to which state holders and listener queues post their work. */
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
