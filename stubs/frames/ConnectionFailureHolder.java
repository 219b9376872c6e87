/*
 * Stand-in for a Play services client's connection callbacks (Google Play services, which run
 * only beside their app on a device): the listeners that hear a failed connection.
 */
package frames;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHolder {
    /** Hears that the connection failed, with the result that says why. */
    public interface Listener {
        void notifyFailure(ConnectionResult result);
    }

    public final Listener callbacks;

    public ConnectionFailureHolder(Listener callbacks) {
        this.callbacks = callbacks;
    }
}
