/*
 * Binder client that asks a remote service whether it is available. It sends transaction code 7
 * and reads an int flag from the reply.
 */
package frames;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteAvailabilityProxy extends RemoteProxyBase implements AvailabilityService {

    public RemoteAvailabilityProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean isAvailable() throws RemoteException{
        Parcel data = obtainParcel();
        Parcel transact = transact(data, 7);
        boolean val2 = false;
        // Any nonzero reply int counts as available.
        if( transact.readInt() != 0){
            val2 = true;
        }
        // The reply is read completely before the parcel is recycled, so nothing reads it after it
        // is returned to the pool.
        transact.recycle();
        return val2;
    }

}
