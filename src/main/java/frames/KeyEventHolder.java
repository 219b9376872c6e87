/*
 * The session's play/pause key handler (media3 keeps it package-private): the session it belongs
 * to and the play/pause task waiting to tell a single press from a double tap.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

public final class KeyEventHolder extends Handler {
    public final Object target;
    public Runnable pending;

    public KeyEventHolder(MediaSessionCore target, Looper looper) {
        super(looper);
        this.target = target;
    }
}
