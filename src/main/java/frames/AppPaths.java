package frames;

/** Folders of the app's own: cacheRoot holds the bundles being unpacked (under "/tmp"). */
public final class AppPaths {
    public static final String cacheRoot = AppContext.get().getCacheDir().getPath();

    private AppPaths() {
    }
}
