/*
 * Final proxy that hands a remote binder, interface name and code to RemoteProxyBase.
 */
package frames;

import android.os.IBinder;

public final class BinderProxy extends RemoteProxyBase {

    public BinderProxy(IBinder remote, String interfaceName, int code) {
        super(remote, interfaceName, code);
    }
}
