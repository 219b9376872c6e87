/*
 * Client-side binder proxy that sends a Bundle to the install referrer service as transaction 1
 * and unmarshals the Bundle returned in the reply.
 */
package frames;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {

    public final IBinder binder;

    public InstallReferrerServiceProxy(IBinder binder2) {
        binder = binder2;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int marker = ParcelHelper.marker;
        // Writes 1 as a non-null marker ahead of the Bundle, the usual layout for a Parcelable
        // argument.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            binder.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        // A leading 0 in the reply means no Bundle came back, so null is returned.
        if (obtain2.readInt() == 0) {
            bundle = null;
        } else {
            bundle = Bundle.CREATOR.createFromParcel(obtain2);
        }
        obtain2.recycle();
        return bundle;
    }
}
