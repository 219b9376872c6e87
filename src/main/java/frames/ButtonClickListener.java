package frames;

import android.os.Message;
import android.view.View;

/** An alert dialog's button: sends that button's message, then closes the dialog unless it closes itself. */
public final class ButtonClickListener implements View.OnClickListener {
    public final DialogController controller;

    public ButtonClickListener(DialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        DialogController c = controller;
        Message message = null;
        if (v == c.positiveButton && c.positiveButtonMessage != null) {
            message = Message.obtain(c.positiveButtonMessage);
        } else if (v == c.negativeButton && c.negativeButtonMessage != null) {
            message = Message.obtain(c.negativeButtonMessage);
        } else if (v == c.neutralButton && c.neutralButtonMessage != null) {
            message = Message.obtain(c.neutralButtonMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        if (c.autoDismiss) {
            c.handler.obtainMessage(1, c.dialog).sendToTarget();
        }
    }
}
