/*
 * One client's session on the Bluetooth file server (MixedHolder.acceptConnection): its worker
 * thread reads the client's requests from the socket streams of the transport until the client
 * goes, then closes the session. How a request is answered is not in the first commit: the session
 * keeps the requests it read in received.
 */
package frames;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BluetoothSession implements Runnable {
    public final ActionAdapter transport;
    public final SessionListener listener;
    public final ProtocolHelper protocolHelper;
    public final Thread workerThread;
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    public volatile boolean closed;

    public BluetoothSession(ActionAdapter transport, SessionListener listener, ProtocolHelper protocolHelper) {
        this.transport = transport;
        this.listener = listener;
        this.protocolHelper = protocolHelper;
        this.workerThread = new Thread(this, "bluetooth-session");
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        try {
            InputStream in = transport.openInputStream();
            int read;
            while (!closed && (read = in.read(buffer)) != -1) {
                received.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            // The client went away.
        }
        close();
    }

    public void close() {
        closed = true;
        try {
            transport.openInputStream().close();
        } catch (IOException | RuntimeException e) {
            // Already closed.
        }
    }
}
