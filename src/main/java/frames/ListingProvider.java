/*
 * What TaskThread kind 0 scans for AnalyzerController: the path, the key that names the run
 * (DispatchRunnable6 kind 4 starts none without one) and the listener told when the trash
 * manager's results change.
 */
package frames;

public final class ListingProvider {
    public final String path;
    public final String key;
    public final ChangeListener listener;

    public ListingProvider(String path, String key, ChangeListener listener) {
        this.path = path;
        this.key = key;
        this.listener = listener;
    }
}
