package frames;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import kotlin.jvm.functions.Function0;

public final class Formats {
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /** Size text (B, KB, MB, GB), as the storage rows show it. */
    public static String formatSize(long size) {
        return SizeFormatter.formatSize(size);
    }

    /** The name as a folder name: trimmed, with each character that a file name can't hold as '_'. */
    public static String normalizeName(String name) {
        return name.trim().replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /**
     * Reads the file at path to its end and hands each block to sink; stops early once cancelled
     * (when given) answers true.
     */
    public static void hashFile(String path, Function0<Boolean> cancelled, DigestSink sink) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled != null && cancelled.invoke()) {
                    return;
                }
                sink.update(read, buffer);
            }
        }
    }

    /** Closes closeable, when there is one, and drops the IOException that closing throws. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Copies the stream into the file, which it replaces, and closes the stream. */
    public static void writeToFile(File file, InputStream in) throws IOException {
        try (InputStream source = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = source.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
