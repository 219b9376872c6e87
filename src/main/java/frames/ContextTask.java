package frames;

import android.content.Context;
import android.content.Intent;

/** A receiver's broadcast handled off the main thread, by kind: 22 a USB device went, told to the monitor. */
public final class ContextTask implements Runnable {
    public final int kind;
    public final ReceiverDispatcher receiver;
    public final Context context;
    public final Intent intent;

    public ContextTask(int kind, ReceiverDispatcher receiver, Context context, Intent intent) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((UsbStateMonitor) receiver.target).onDeviceChanged(context, null, intent);
        }
    }
}
