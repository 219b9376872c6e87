package frames;

/** A hidden file as the hidden-files list shows it: its path is where it came from, hiddenPath where it is kept now. */
public class HiddenFileEntry extends BasicFileEntry {
    public final String hiddenPath;

    public HiddenFileEntry(String hiddenPath, String originalPath) {
        super(originalPath);
        this.hiddenPath = hiddenPath;
        java.io.File file = new java.io.File(hiddenPath);
        this.length = file.length();
        this.lastModifiedTime = file.lastModified();
    }
}
