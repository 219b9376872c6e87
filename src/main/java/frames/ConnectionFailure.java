/*
 * Pairs a Play services ConnectionResult with an integer error code in an immutable holder.
 */
package frames;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure
{
    public final ConnectionResult connectionResult;
    public final int errorCode;
    
    public ConnectionFailure(final ConnectionResult connectionResult, final int errorCode) {
        // The result goes through Checks2.checkNotNull before it is stored.
        com.google.common.base.Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
