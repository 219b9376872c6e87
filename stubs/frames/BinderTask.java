/*
 * Stand-in for a Play services connection manager's "service connected" task; no Play service
 * runs here, so the binder is kept and nothing else happens.
 */
package frames;

import android.content.ServiceConnection;
import android.os.IBinder;

public final class BinderTask implements Runnable {
    public final ServiceConnection connection;
    public final int kind;
    public final IBinder binder;
    public final boolean retry;

    public BinderTask(ServiceConnection connection, int kind, IBinder binder, boolean retry) {
        this.connection = connection;
        this.kind = kind;
        this.binder = binder;
        this.retry = retry;
    }

    @Override
    public void run() {
    }
}
