/*
 * Stand-in for Play services' package helper (Play services run only beside their app on a
 * device): a package is updating while the package installer holds a session for it.
 */
package frames;

import android.content.Context;
import android.content.pm.PackageInstaller;

public final class PackageState {
    public static boolean isPackageUpdating(Context context, String packageName) {
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (packageName.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
