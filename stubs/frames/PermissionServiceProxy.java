/*
 * Stand-in for the binder proxy of the Play services permission service; no such service runs
 * here, so nothing makes one.
 */
package frames;

import android.os.IBinder;

public class PermissionServiceProxy extends RemoteProxyBase {
    public PermissionServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
