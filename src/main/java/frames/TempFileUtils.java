package frames;

import java.io.File;

/** The temporary file that a task writes beside its output until the output is complete. */
public final class TempFileUtils {
    private TempFileUtils() {
    }

    public static File getTempFile(String path) {
        return new File(path + ".tmp");
    }
}
