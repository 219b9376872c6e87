/*
 * The app's local file index as one shared instance: the listeners that pages register to hear
 * when its content changes (the recent page removes its own when its view goes).
 */
package frames;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalDataSource {
    private static LocalDataSource instance;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object database = new DatabaseConnection();

    public static synchronized LocalDataSource getInstance() {
        if (instance == null) {
            instance = new LocalDataSource();
        }
        return instance;
    }

    /** The apps installed since the time (ms), for the apps' corner mark. */
    public int countSince(long since) {
        int count = 0;
        for (android.content.pm.PackageInfo info : com.selvinex.filemanager.App.context.getPackageManager().getInstalledPackages(0)) {
            if (info.firstInstallTime >= since) {
                count++;
            }
        }
        return count;
    }
}
