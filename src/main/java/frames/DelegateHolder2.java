/*
 * Base class of EmptyBaseAdapter2 and SvgTextSpan.
 */
package frames;

public class DelegateHolder2 {
    /**
     * The package refresh after an app was added, removed or replaced: the installed-apps tracker,
     * if started, loads its maps again (at once when force is set, else on next use) and tells its
     * page that they were reloaded.
     */
    public static void refresh(android.content.pm.PackageManager packageManager, boolean force) {
        ReportManager manager = ReportManager.instance;
        if (manager == null) {
            return;
        }
        synchronized (manager.lock) {
            manager.packageManager = packageManager;
            manager.apps = null;
            manager.sizedApps = null;
        }
        if (force) {
            manager.ensureLoaded();
        }
        manager.notifyChanged(0, null);
    }
}
