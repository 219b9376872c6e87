/*
 * The icon an APK file carries, read from the archive (null when it has none or cannot be read).
 */
package frames;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.selvinex.filemanager.App;

import java.util.concurrent.Callable;

public final class ApkIconRequest implements Callable<Drawable> {
    public final String filePath;

    public ApkIconRequest(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Drawable call() {
        PackageManager packageManager = App.appContext.getPackageManager();
        PackageInfo info = packageManager.getPackageArchiveInfo(filePath, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo appInfo = info.applicationInfo;
        // An archive's resources are found only through its own path.
        appInfo.sourceDir = filePath;
        appInfo.publicSourceDir = filePath;
        return appInfo.loadIcon(packageManager);
    }
}
