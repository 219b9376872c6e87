package frames;

/** One root the analysis can scan, as the root picker lists it: its path, icon and title. */
public final class StorageItem {
    public final String path;
    public final int iconRes;
    public final String title;

    public StorageItem(String path, int iconRes, String title) {
        this.path = path;
        this.iconRes = iconRes;
        this.title = title;
    }
}
