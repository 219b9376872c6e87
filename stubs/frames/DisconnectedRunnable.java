/*
 * Stand-in for the Play Core library's task run once its service is disconnected; nothing to
 * release here.
 */
package frames;

import android.content.ServiceConnection;

public final class DisconnectedRunnable implements Runnable {
    public final ServiceConnection connection;
    public final int kind;

    public DisconnectedRunnable(ServiceConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
