/*
 * Stand-in for the binder proxy of the Play services module service; no such service runs here, so
 * nothing makes one.
 */
package frames;

import android.os.IBinder;

public class ModuleService extends RemoteProxyBase {
    public ModuleService(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
