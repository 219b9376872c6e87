/*
 * Told when a connection to a Play services client fails, with the result that says why.
 */
package frames;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionProgressCallbacks {
    void onConnectionFailed2(ConnectionResult result);
}
