/*
 * Exposes a remote IBinder and its descriptor as a RemoteServiceApi through RemoteProxyBase.
 */
package frames;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends RemoteProxyBase implements RemoteServiceApi {
    public RemoteServiceProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor, 0);
    }
}
