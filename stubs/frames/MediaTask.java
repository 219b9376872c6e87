/*
 * Stand-in for the Cast SDK's remote media request task (Play services): execute sends the request
 * over the session's channel, with the tracker that is told its result. No cast session runs here.
 */
package frames;

import com.google.android.gms.cast.internal.zzap;

public abstract class MediaTask {
    public final MediaSession2 session;
    public final boolean retryOnReconnect;
    private final Object resultTracker = new Object();

    protected MediaTask(MediaSession2 session, boolean retryOnReconnect) {
        this.session = session;
        this.retryOnReconnect = retryOnReconnect;
    }

    public abstract void execute() throws zzap;

    public final Object getResultTracker() {
        return resultTracker;
    }
}
