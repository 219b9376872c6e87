/*
 * Quiet closing of the native helper's socket and its streams: a failure to close is dropped, and
 * null is allowed.
 */
package frames;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeInput(InputStream input) {
        FileIoUtils.closeQuietly(input);
    }

    public static void closeOutput(OutputStream output) {
        FileIoUtils.closeQuietly(output);
    }

    public static void closeSocket(Socket socket) {
        FileIoUtils.closeQuietly(socket);
    }
}
