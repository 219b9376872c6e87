package frames;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The file nodes of the device's storage, by path, as the save screen and the file tasks take
 * them.
 */
public final class FileSystem {
    private static final FileSystem INSTANCE = new FileSystem();

    public static FileSystem getInstance() {
        return INSTANCE;
    }

    public static FileSystem getInstance(Context context) {
        return INSTANCE;
    }

    /** The node of the file or folder at path, whether it exists yet or not. */
    public FileNode getFile(String path) {
        return new FileMetadata(new File(path));
    }

    /**
     * A stream of the local file at path, or null where the path is not a readable local file or
     * is a video (its thumbnail is a frame, not the file's bytes).
     */
    public InputStream openLocalStream(String path) throws IOException {
        if (!FileUtils.isLocalPath(path) || PathTypes.isVideo(path)) {
            return null;
        }
        File file = new File(FileUtils.toLocalPath(path, true));
        return file.isFile() && file.canRead() ? new FileInputStream(file) : null;
    }

    /** A stream of the file at path. */
    public InputStream openInputStream(String path) throws IOException {
        return new FileInputStream(FileUtils.toLocalPath(path, true));
    }
}
