/*
 * Stand-in for a Play services connection manager's "service disconnected" task; nothing to
 * release here.
 */
package frames;

import android.content.ServiceConnection;

public final class DisconnectTask implements Runnable {
    public final ServiceConnection connection;
    public final int kind;

    public DisconnectTask(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
