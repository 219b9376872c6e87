package frames;

import java.io.File;

/**
 * A file entry of the local disk, such as an item of the recycle bin: its type, size and time are
 * read from the file when the caller didn't know them (a length of -1).
 */
public class RecycleItem extends BasicFileEntry {

    public final File file;

    /**
     * rawPath null takes the file's path; isDirectory false leaves the type to be read from the
     * file.
     */
    public RecycleItem(String rawPath, File file, boolean isDirectory, long length) {
        super(rawPath != null ? rawPath : file.getPath(), file.getAbsolutePath());
        this.file = file;
        if (isDirectory) {
            this.fileType = FileType.DIRECTORY;
        }
        this.length = length;
    }

    @Override
    public FileType resolveFileType() {
        return file.isDirectory() ? FileType.DIRECTORY : FileType.FILE;
    }

    @Override
    public long length() {
        if (this.length < 0L) {
            this.length = file.length();
        }
        return this.length;
    }

    @Override
    public long lastModified() {
        if (this.lastModifiedTime < 0L) {
            this.lastModifiedTime = file.lastModified();
        }
        return this.lastModifiedTime;
    }
}
