/*
 * Stand-in for Play services' proxy to a flag provider in another process (FlagProviderStub makes
 * it for a remote binder); it holds the binder and sends nothing.
 */
package frames;

import android.os.IBinder;

public final class FlagProviderProxy implements FlagProviderService {
    private final IBinder remote;

    public FlagProviderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
