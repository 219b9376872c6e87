/*
 * Stand-in for the Play Core library's task run once its service is connected; no Play service
 * runs here, so it has nothing to hand the binder to.
 */
package frames;

import android.content.ServiceConnection;
import android.os.IBinder;

public final class ConnectedRunnable implements Runnable {
    public final ServiceConnection connection;
    public final IBinder binder;

    public ConnectedRunnable(ServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
    }
}
