/*
 * Records once whether the device runs API level 29 or higher.
 */
package frames;

import android.os.Build;

public abstract class AndroidVersions {
   public static final boolean isAndroid10OrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
}
