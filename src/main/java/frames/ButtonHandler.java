package frames;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs an alert dialog's button messages on the main thread: a button id (-1, -2, -3) calls the
 * listener the message carries, 1 dismisses the dialog it carries.
 */
public final class ButtonHandler extends Handler {
    public WeakReference<DialogInterface> dialogRef;

    public ButtonHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        if (what == DialogInterface.BUTTON_POSITIVE || what == DialogInterface.BUTTON_NEGATIVE || what == DialogInterface.BUTTON_NEUTRAL) {
            ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), what);
        } else if (what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
    }
}
