/*
 * The trash manager's handler on the main thread: each message (a result type that finished, or a
 * change the trash cleaner reports) tells the manager's change listeners.
 */
package frames;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TrashHandler extends Handler {
    public final TrashManager manager;

    public TrashHandler(TrashManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message message) {
        for (Object listener : manager.listeners) {
            if (listener instanceof ChangeListener) {
                ((ChangeListener) listener).onChanged();
            }
        }
    }
}
