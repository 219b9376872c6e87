/*
 * Turns an IBinder into a FlagProviderService. A null binder gives null, a same-process binder
 * returns its local interface, and any other binder is wrapped in a FlagProviderProxy.
 */
package frames;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends BinderStub implements FlagProviderService {
    protected FlagProviderStub() {
        super(0);
    }

    public static FlagProviderService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // If this descriptor does not match the service's, the local lookup fails and a proxy is
        // used even in-process.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (localInterface instanceof FlagProviderService) {
            return (FlagProviderService) localInterface;
        }
        return new FlagProviderProxy(iBinder);
    }
}
