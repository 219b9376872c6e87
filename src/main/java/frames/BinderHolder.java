/*
 * Wraps one IBinder so it can be passed wherever an IInterface is expected, handing it back
 * unchanged from asBinder.
 */
package frames;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements IInterface {
    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
