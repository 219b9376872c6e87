package frames;

import android.content.Context;

import java.io.File;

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
}
