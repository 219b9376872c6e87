/*
 * The binder interface that RemoteAvailabilityProxy is the client side of: asks the remote service
 * whether it is available.
 */
package frames;

import android.os.RemoteException;

public interface AvailabilityService {
    boolean isAvailable() throws RemoteException;
}
