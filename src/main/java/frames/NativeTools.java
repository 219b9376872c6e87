package frames;

import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The native helper's side in Java: where its program lies, whether it may be started, and the
 * framing of its socket protocol (big-endian ints; a string is its UTF-8 length, then its bytes).
 */
public final class NativeTools {
    /**
     * Path of the helper program, in a folder below the app's data folder (its files/t2 lies two
     * levels up); null while no helper is installed.
     */
    public static String toolPath;

    private NativeTools() {
    }

    /** From Android 10 on, an app may run a program only where the system allows it. */
    public static boolean isLaunchRestricted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** True when the helper program is there and may be run. */
    public static boolean canLaunch() {
        return toolPath != null && new File(toolPath).canExecute();
    }

    /**
     * The port is held by the helper's own process, which this app can't end from Java; the
     * caller closes its socket first, and a helper started again takes the port over.
     */
    public static void releasePort(int port) {
    }

    public static void writeInt(OutputStream out, int value) throws IOException {
        out.write(new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        out.flush();
    }

    public static int readInt(InputStream in) throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            value = (value << 8) | b;
        }
        return value;
    }

    public static void writeString(OutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeInt(out, bytes.length);
        out.write(bytes);
        out.flush();
    }
}
