/*
 * Told that a connection to a Play services API failed.
 */
package frames;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
