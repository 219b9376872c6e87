package frames;

/** The sort that the hidden-files list uses: the one saved for its folder (FolderDisplayStore). */
public final class SortSettings {
    private SortSettings() {
    }

    public static FolderDisplayConfig getSortOrder() {
        return FolderDisplayStore.load(FileGridView.HIDDEN_FILES);
    }
}
