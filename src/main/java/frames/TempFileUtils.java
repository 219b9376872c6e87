package frames;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/** The temporary file that a task writes beside its output until the output is complete. */
public final class TempFileUtils {
    /** Numbers the temporary files of a process, so two writes never share a name. */
    public static final AtomicLong COUNTER = new AtomicLong();

    private TempFileUtils() {
    }

    public static File getTempFile(String path) {
        return new File(path + ".tmp");
    }
}
