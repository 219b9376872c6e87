/*
 * A handler on its own HandlerThread's looper, whose callback can be swapped (IoHandlerManager clears
 * a pooled one's before reuse) and whose thread can be renamed. Messages go to the current
 * callback; with none, they are dropped.
 */
package frames;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class ThreadHandler extends Handler implements IoHandler {
    private final HandlerThread thread;
    private volatile Handler.Callback callback;

    public ThreadHandler(HandlerThread thread, Handler.Callback callback) {
        super(thread.getLooper());
        this.thread = thread;
        this.callback = callback;
    }

    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    public void setName(String name) {
        thread.setName(name);
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback current = callback;
        if (current != null) {
            current.handleMessage(msg);
        }
    }
}
