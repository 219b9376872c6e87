package frames;

/** A file row that stands for an app: its icon is read from the package file at sourcePath. */
public class AppFileEntry extends FileItem {
    public String sourcePath;

    public AppFileEntry(String path, String name, long modifiedTime, long size, String sourcePath) {
        super(path, name, modifiedTime, size);
        this.sourcePath = sourcePath;
    }
}
