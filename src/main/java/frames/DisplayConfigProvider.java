package frames;

/** Hands a page the display config stored for its root path. */
public final class DisplayConfigProvider {
    public static FolderDisplayConfig getConfig(String path) {
        return FolderDisplayStore.load(path);
    }
}
