/*
 * One row of the cleaner's result list by type: the file (or folder), the name shown, and its size
 * in bytes (a folder's measured total).
 */
package frames;

import java.io.File;

public final class TrashItem {
    public final File file;
    public final String name;
    public final long size;

    public TrashItem(File file, String name, long size) {
        this.file = file;
        this.name = name;
        this.size = size;
    }
}
