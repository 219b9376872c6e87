/*
 * RemoteServiceInterface built on RemoteProxyBase, passing the binder, descriptor and code
 * unchanged to the superclass.
 */
package frames;

import android.os.IBinder;

public final class ServiceProxy extends RemoteProxyBase implements RemoteServiceInterface {
    public ServiceProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }
}
