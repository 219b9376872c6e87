/*
 * Binder service that clients register callbacks with and report their status to.
 */
package frames;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteClientService extends IInterface {
    String DESCRIPTOR = "frames.RemoteClientService";

    int addListener(ClientCallback callback, String name) throws RemoteException;

    void removeListener(ClientCallback callback, int id) throws RemoteException;

    void reportStatus(int status, String[] values) throws RemoteException;
}
