package frames;

import android.bluetooth.BluetoothServerSocket;

/** Holds the listening Bluetooth server socket that a session accepts its clients on. */
public final class ServerSocketHolder {
    public final BluetoothServerSocket serverSocket;

    public ServerSocketHolder(BluetoothServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }
}
