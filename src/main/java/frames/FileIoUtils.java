/*
 * File helpers: closes a stream or cursor, ignoring null and any error on close.
 */
package frames;

import java.io.Closeable;
import java.io.File;
import java.util.List;

public final class FileIoUtils {
    private FileIoUtils() {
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

    /** Bytes of the nodes, with everything below a folder. */
    public static long getTotalSize(List<FileNode> nodes) {
        long total = 0L;
        for (FileNode node : nodes) {
            File file = new File(node.getFullPath());
            total += file.exists() ? CleanTask.measure(file)[1] : node.length();
        }
        return total;
    }

    /** The root of the app's own files: its external files folder, or its internal one where there is none. */
    public static File getRootDir(android.content.Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
