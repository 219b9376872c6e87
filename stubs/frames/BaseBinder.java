/*
 * Stand-in for Play services' base of its binder stubs (Play services run only beside their app on
 * a device): a local Binder under an interface descriptor that hands each transaction to
 * handleTransaction, and answers for itself as the interface's binder.
 */
package frames;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinder extends Binder {
    public final String descriptor;

    public BaseBinder(String descriptor, int kind) {
        this.descriptor = descriptor;
        attachInterface(null, descriptor);
    }

    public IBinder asBinder() {
        return this;
    }

    /** Handles a call of the interface; false where the code is not one of its own. */
    public abstract boolean handleTransaction(int code, Parcel in, Parcel out) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, in, out, flags);
        }
        in.enforceInterface(descriptor);
        return handleTransaction(code, in, out);
    }
}
