/*
 * Passes the binder, string and int straight to RemoteProxyBase and adds only the RemoteInterface
 * type.
 */
package frames;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteProxyBase implements RemoteInterface {
    public RemoteServiceProxy(final IBinder iBinder, final String s, final int n) {
        super(iBinder, s, n);
    }
}
