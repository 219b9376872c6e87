/*
 * Sends a Bundle over a binder: onBundle writes it into a parcel from obtainParcel, then transacts
 * it with code 1 through the RemoteProxyBase machinery.
 */
package frames;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleReceiverProxy extends RemoteProxyBase implements BundleReceiver {
    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 7);
    }

    @Override
    public final void onBundle(Bundle bundle) throws RemoteException {
        Parcel bytes = obtainParcel();
        ParcelBundleWriter.writeParcelable(bytes, bundle);
        transact(bytes, 1);
    }
}
