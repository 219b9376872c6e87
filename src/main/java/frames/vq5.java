package frames;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * The lock between processes on one database file (Room's connection manager): a lock on the
 * file's ".lck" companion, held while its channel ({@code c}) is open.
 */
public final class vq5 {
    public final String path;
    public Object c;

    public vq5(String databasePath) {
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
}
