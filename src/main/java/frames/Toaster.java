package frames;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App facts the ad rules measure from.
 */
public final class Toaster {
    private Toaster() {
    }

    /** The time the app was first installed, or 0 when the package manager does not know it. */
    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }
}
