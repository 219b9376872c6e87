package frames;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Opens a connection to the native helper, which listens on this device's loopback port 33413. */
public final class NativeConnector {
    public static final int PORT = 33413;

    private NativeConnector() {
    }

    /** The connected socket, or null when no helper listens. */
    public static Socket openSocket() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
            return socket;
        } catch (Exception e) {
            CloseUtils.closeSocket(socket);
            return null;
        }
    }
}
