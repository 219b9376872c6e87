/*
 * Directories of the app's own data: a named subdirectory of a parent, made when missing.
 */
package frames;

import java.io.File;

public final class FileDirs {
    private FileDirs() {
    }

    public static File subDir(File parent, String name) {
        File dir = new File(parent, name);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
