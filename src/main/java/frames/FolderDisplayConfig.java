package frames;

/** How one folder's list is shown: its sort mode and order. */
public class FolderDisplayConfig {
    public int sortMode;
    public int sortOrder;
}
