package frames;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class LabelLoader {
    /**
     * The application's label as a string, or null when there is no application info.
     */
    public static String loadLabel(PackageManager packageManager, ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return null;
        }
        return applicationInfo.loadLabel(packageManager).toString();
    }
}
