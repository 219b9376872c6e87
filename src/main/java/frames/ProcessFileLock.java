package frames;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * The lock between processes on one database file (Room's connection manager): a lock on the
 * file's ".lck" companion, held while its channel ({@code c}) is open.
 */
public final class ProcessFileLock {
    public final String path;
    public Object c;

    public ProcessFileLock(String databasePath) {
        this.path = databasePath + ".lck";
    }

    /** Takes the lock, waiting for another process to let go. */
    public void s() throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        FileChannel channel = new FileOutputStream(file).getChannel();
        channel.lock();
        this.c = channel;
    }

    /**
     * Lets go of the lock between processes, closing its channel (TaskRunnable2 kind 10 posts it
     * with code 8; what the code tells is not shown, so it is not kept).
     */
    public void t(int code) {
        if (c instanceof FileChannel) {
            try {
                ((FileChannel) c).close();
            } catch (IOException ignored) {
                // A channel that fails to close has let go of its lock already.
            }
        }
        c = null;
    }
}
