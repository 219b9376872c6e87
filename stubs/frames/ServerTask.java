/*
 * Stand-in for the Bluetooth OBEX file server (a device): it listens on the file transfer
 * service's RFCOMM channel and closes each connection it accepts, serving no files. Without a
 * Bluetooth adapter serve() fails with an IOException, which stops the service.
 */
package frames;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public final class ServerTask implements BtFtpServer {
    public static final UUID OBEX_FTP = UUID.fromString("00001106-0000-1000-8000-00805f9b34fb");

    public final Context context;
    private volatile boolean stopped;
    private volatile BluetoothServerSocket socket;

    public ServerTask(Context context) {
        this.context = context;
    }

    @Override
    public void serve() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new IOException("no Bluetooth adapter");
        }
        socket = adapter.listenUsingRfcommWithServiceRecord("OBEX File Transfer", OBEX_FTP);
        ServerState.getInstance().running = true;
        while (!stopped) {
            BluetoothSocket client = socket.accept();
            if (client != null) {
                client.close();
            }
        }
    }

    @Override
    public void shutdown() {
        ServerState.getInstance().running = false;
        BluetoothServerSocket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void stop() {
        stopped = true;
        shutdown();
    }
}
