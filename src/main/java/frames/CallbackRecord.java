/*
 * A media session callback's record: its owner (weakly held), the handler it runs on, and whether
 * a media button press waits to be taken as play/pause (DispatchHandler kind 16).
 */
package frames;

import java.lang.ref.WeakReference;

public final class CallbackRecord {
    public final Object lock = new Object();
    public WeakReference ownerRef = new WeakReference(null);
    public DispatchHandler handler;
    public boolean mediaButtonPending;

    /** Takes the waiting press as play/pause. */
    public void dispatch(SessionOwner owner, DispatchHandler handler) {
        if (!mediaButtonPending) {
            return;
        }
        mediaButtonPending = false;
        handler.removeMessages(1);
        owner.togglePlayback();
    }
}
