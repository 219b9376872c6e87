/*
 * Stand-in for a Play services API client's connection to the Play services app, which runs only
 * beside that app on a device: it never connects; it keeps the last failure and the reason it was
 * closed.
 */
package frames;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public class ClientConnection {
    public boolean connected;
    public ConnectionResult lastFailure;

    /** Tries to connect; without Play services there is nothing to reach, so it stays closed. */
    public void connect() {
        connected = false;
    }

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        connected = false;
        lastFailure = result;
    }

    public void disconnect(String reason) {
        connected = false;
        Log.d("ClientConnection", reason);
    }
}
