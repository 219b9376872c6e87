/*
 * Quiet closing of the native helper's socket and its streams: a failure to close is dropped, and
 * null is allowed.
 */
package frames;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeInput(InputStream input) {
        close(input);
    }

    public static void closeOutput(OutputStream output) {
        close(output);
    }

    public static void closeSocket(Socket socket) {
        close(socket);
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
