/*
 * Stand-in for the 7-Zip archive engine (native code, which no registry serves for Android): it
 * neither writes nor opens 7z archives, so making or restoring a settings archive fails.
 */
package frames;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class ArchiveCreator {
    public final String path;
    public final ArchiveFormat format;
    public final HashMap options;

    public ArchiveCreator(String path, ArchiveFormat format, HashMap options) {
        this.path = path;
        this.format = format;
        this.options = options;
    }

    public void addFiles(ArrayList files) throws IOException {
        throw new IOException("No 7z engine: " + path + " is not written");
    }

    /** Opens an archive for reading; always fails, as no engine is present. */
    public static ArchiveReader open(String path, HashMap options) throws IOException {
        throw new IOException("No 7z engine: " + path + " can't be opened");
    }
}
