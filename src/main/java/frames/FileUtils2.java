/*
 * File helpers: closes a stream or cursor, ignoring null and any error on close.
 */
package frames;

import java.io.Closeable;

public final class FileUtils2 {
    private FileUtils2() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
