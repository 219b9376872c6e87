/*
 * The host of the main screen's USB broadcasts: the receiver (ReceiverDispatcher) hands each
 * intent to dispatch, which passes it on the main thread (TaskRunnable kind 21) to the
 * dispatcher's handleUsbEvent; with no dispatcher set the event is dropped there.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class ModalHolder {
    public ModalDispatcher dispatcher;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void dispatch(Context context, Object extra, Intent intent) {
        handler.post(new TaskRunnable(21, this, context, intent));
    }
}
