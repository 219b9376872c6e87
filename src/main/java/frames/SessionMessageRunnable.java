/*
 * Runnable that delivers a stored message and its extras to session.callback. Kind 0 calls
 * extraCallback, and any other kind calls onPostMessage. The values are captured at construction
 * and delivered on whatever thread runs it.
 */
package frames;

import android.os.Bundle;

public final class SessionMessageRunnable implements Runnable {

    public final int kind;

    public final MessageSession session;

    public final String message;
    public final Bundle extras;

    public SessionMessageRunnable(MessageSession session, String message, Bundle extras, int kind) {
        this.kind = kind;
        this.session = session;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.session.callback.extraCallback(this.message, this.extras);
                break;
            default:
                this.session.callback.onPostMessage(this.message, this.extras);
        }
    }
}
