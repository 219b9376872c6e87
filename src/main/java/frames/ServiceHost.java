/*
 * A service's handler, on whose thread HandlerNotifier has connectivity changes handled.
 */
package frames;

import android.os.Handler;

public class ServiceHost {
    public final Handler host;

    public ServiceHost(Handler host) {
        this.host = host;
    }
}
