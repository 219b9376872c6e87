/*
 * A file entry whose size, times and owning package are known when it is made (as a listing
 * through a shell reports them); exists2 asks whether the file is still there.
 */
package frames;

import java.io.File;

public class FileHandle extends BasicFileEntry {
    public final long size;
    public final long lastModified;
    public final long lastRead;
    public final String packageName;

    public FileHandle(long size, long lastModified, long lastRead, String path, String packageName) {
        super(path);
        this.size = size;
        this.lastModified = lastModified;
        this.lastRead = lastRead;
        this.packageName = packageName;
        this.length = size;
        this.lastModifiedTime = lastModified;
    }

    public boolean exists2() {
        return new File(this.path).exists();
    }

    public long getLastModified() {
        return lastModified;
    }
}
