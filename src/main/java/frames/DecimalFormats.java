package frames;

import android.database.Cursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * Size text and the small file copies that the storage rows and the archive opener call under
 * this name.
 */
public final class DecimalFormats {
    public static final DecimalFormat formatter = new DecimalFormat("#.##");

    private DecimalFormats() {
    }

    public static String formatSize(long size) {
        return SizeFormatter.formatSize(size);
    }

    public static void closeQuietly(Cursor cursor) {
        FileIoUtils.closeQuietly(cursor);
    }

    /** The file at path, created with its parent folders when it is not there yet. */
    public static File createFile(String path) throws IOException {
        FileNameUtils.ensureParentExists(path);
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /** Copies the stream into target, replacing what it held, and closes the stream. */
    public static void writeStream(File target, InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("no stream for " + target);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            // A copy that fails midway leaves no partial file behind.
            target.delete();
            throw e;
        }
    }

    /** Copies the file at sourcePath into target. */
    public static void copyFile(File target, String sourcePath) throws IOException {
        writeStream(target, new FileInputStream(sourcePath));
    }
}
