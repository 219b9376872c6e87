/*
 * Binder client proxy: getService sends transaction code 2 with a fresh parcel, then wraps the
 * returned strong binder as an ObjectHandle.
 */
package frames;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStubProxy extends RemoteProxyBase implements RemoteServiceApi {
    public ServiceStubProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }

    public final ObjectHandle getService() throws RemoteException {
        Parcel reply = transactAndRead(obtainParcel(), 2);
        ObjectHandle handle = ObjectHandleStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return handle;
    }
}
