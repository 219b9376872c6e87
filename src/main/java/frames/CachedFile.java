/*
 * A file entry built with its length, modification time, width, height and name already known, so
 * it rarely needs to touch the file system. Its type is always FILE. Length and modification time
 * are served from the constructor values and fall back to a lazily created File only when those
 * values are not positive.
 */
package frames;

import java.io.File;

public class CachedFile extends BasicFileEntry {
    public File file;
    public long cachedTimestamp;
    public final int width;
    public final int height;

    @Override
    public final String getPath() {
        return rawPath;
    }

    @Override
    public final long lastModified() {
        // Only a positive value counts as cached. A result of 0 is stored but queried again on
        // every call.
        if (lastModifiedTime > 0) {
            return lastModifiedTime;
        } else {
            // The File is created once from path and then reused by both lastModified and length.
            if (file == null) {
                file = new File(path);
            }
            lastModifiedTime = file.lastModified();
            return lastModifiedTime;
        }
    }

    @Override
    public final long length() {
        if (length > 0) {
            return length;
        } else {
            if (file == null) {
                file = new File(path);
            }
            length = file.length();
            return length;
        }
    }

    @Override
    public final FileType resolveFileType() {
        return fileType;
    }

    @Override
    public final void setName(String value) {
        String oldName = this.name;
        if (oldName != null) {
            // This replaces the last occurrence of the old name in path. For example, path
            // "/a/b.jpg" with name "b.jpg" renamed to "c.jpg" becomes "/a/c.jpg". rawPath, which
            // getPath returns, is left unchanged.
            this.path = this.path.substring(0, this.path.lastIndexOf(oldName)) + value;
        }

        this.name = value;
    }

    public CachedFile(String rawPath, String path, String name, long length, long lastModified, int width, int height) {
        super(rawPath, path);
        this.fileType = FileType.FILE;
        this.length = length;
        this.lastModifiedTime = lastModified;
        this.width = width;
        this.height = height;
        this.name = name;
    }
}
