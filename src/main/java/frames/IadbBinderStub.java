/*
 * Serves as the local binder end of the IPC interface com.iadb.server.IIadbBinderApplication.
 * Transaction 2 copies two flags from the received Bundle into the shared static IadbState and
 * notifies every registered listener. Transaction 3 maps a boolean from its Bundle to 0 or -1 and
 * delivers that to each listener. On the main thread delivery starts directly, and from any other
 * thread it is posted to IadbState.mainHandler.
 */
package frames;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class IadbBinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Transaction 2 delivers the remote state, transaction 3 a request result
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The descriptor is answered here so remote callers can verify which interface this binder
        // implements.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.iadb.server.IIadbBinderApplication");
            return true;
        } else {
            Bundle bundle = null;
            if (code == 2) {
                // enforceInterface checks the descriptor written by the caller and throws
                // SecurityException on a mismatch, before any payload is read.
                data.enforceInterface("com.iadb.server.IIadbBinderApplication");
                // A nonzero int marks that a Bundle follows in the parcel.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                // Missing keys fall back to -1, false or null.
                int uid = bundle.getInt("iadb:a-r-uid", -1);
                IBinder binder = IadbState.binder;
                int remoteVersion = bundle.getInt("iadb:ar-v", -1);
                int remoteProtocolVersion = bundle.getInt("iadb:a-r-p-v", -1);
                String remoteServerName = bundle.getString("iadb:a-r-se");
                // Only these two flags are kept, and they are written before the listeners run, so
                // listeners see the new values.
                IadbState.permissionGranted = bundle.getBoolean("iadb:a-r-p-g", false);
                IadbState.permissionRequested = bundle.getBoolean("iadb:a-r-p-r", false);
                // The loop runs while holding the listeners list's monitor.
                synchronized (IadbState.listeners) {
                    for (IadbListener iadbListener : IadbState.listeners) {
                        Object sessionCallback = iadbListener.callback;
                        // On the main thread the work starts directly. From any other thread,
                        // including binder threads, it is posted to the main handler.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            IadbSessionCallback sessionCallback2 = (IadbSessionCallback) sessionCallback;
                            DelayedExecutor.run(new StartupTask(sessionCallback2, 1));
                        } else {
                            IadbState.mainHandler.post(new StartupTask((IadbSessionCallback) sessionCallback, 8));
                        }
                    }
                }
                IBinder binder2 = IadbState.binder;
                return true;
            } else if (code == 3) {
                data.enforceInterface("com.iadb.server.IIadbBinderApplication");
                // This int is read before the bundle marker and is passed along with the result
                // only when posting.
                int readInt = data.readInt();
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                // Example: a bundle with the flag true gives 0, and false or a missing key gives
                // -1.
                int result = bundle.getBoolean("iadb:r-p-r-a", false) ? 0 : -1;
                synchronized (IadbState.listeners) {
                    for (IadbListener iadbListener : IadbState.listeners) {
                        Object appCallback = iadbListener.callback;
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            ((IadbAppCallback) appCallback).onPermissionResult(result);
                        } else {
                            IadbState.mainHandler.post(new DelayedRunnable(iadbListener, readInt, result));
                        }
                    }
                }
                return true;
            } else {
                // Any other code goes to Binder's default handling, which returns false for codes
                // it does not recognise.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
