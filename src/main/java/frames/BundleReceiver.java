/*
 * Receiver of a Bundle across a binder (the measurement service calls it back with its answer);
 * BundleReceiverProxy sends to a remote one.
 */
package frames;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleReceiver extends IInterface {
    void onBundle(Bundle bundle) throws RemoteException;
}
