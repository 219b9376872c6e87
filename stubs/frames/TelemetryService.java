/*
 * Stand-in for the binder proxy of the Play services telemetry service; no such service runs here, so
 * nothing makes one.
 */
package frames;

import android.os.IBinder;

public class TelemetryService extends RemoteProxyBase {
    public TelemetryService(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
