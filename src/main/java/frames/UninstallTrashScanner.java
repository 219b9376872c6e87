package frames;

/**
 * Looks for what an uninstalled app left on the storage (TaskRunnable7 kind 24): the total size of
 * the leftovers found and whether the first rule suggests cleaning them (0 does); the listener is
 * told once some were found.
 */
public final class UninstallTrashScanner {
    public interface Listener {
        void onLeftoversFound(UninstallTrashScanner scanner);
    }

    public final Object source;
    public final String packageName;
    public int cleanSuggest;
    public long totalSize;
    public Listener listener;

    public UninstallTrashScanner(Object source, String packageName) {
        this.source = source;
        this.packageName = packageName;
    }
}
