/*
 * Relays connectivity changes to the service's handler as message code 1 with the boolean state as
 * its object, so the handling runs on that handler's thread.
 */
package frames;

import android.os.Handler;

public final class HandlerNotifier implements ConnectivityListener {
    public final ServiceHost serviceHost;

    public HandlerNotifier(ServiceHost serviceHost) {
        this.serviceHost = serviceHost;
    }

    @Override
    public final void onChanged(boolean state) {
        Handler handler = serviceHost.host;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
