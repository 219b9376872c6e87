package frames;

/** What the tab list shows of one tab: its name, its path and whether it holds unsaved edits. */
public class TabSnapshot {
    public final String fileName;
    public final String path;
    public final boolean modified;

    public TabSnapshot(String fileName, String path, boolean modified) {
        this.fileName = fileName;
        this.path = path;
        this.modified = modified;
    }
}
