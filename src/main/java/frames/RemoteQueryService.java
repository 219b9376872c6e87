/*
 * Binder interface exposing a count and a Session; either call may throw RemoteException.
 */
package frames;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteQueryService extends IInterface {
    int getCount() throws RemoteException;

    Session getSession() throws RemoteException;
}
