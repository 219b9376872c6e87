/*
 * RemoteProxyBase subclass that passes its binder, string and version unchanged to the base
 * constructor.
 */
package frames;

import android.os.IBinder;

public final class IpcBinderProxy extends RemoteProxyBase {
    public IpcBinderProxy(IBinder binder, String s,int version) {
        super(binder,s,version);
    }
}
