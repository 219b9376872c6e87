/*
 * On Android R and later, the static initializer queries SdkExtensions for several extension ids
 * at class load and ignores the results. FLAGS stays at its initial value of 0 on every device.
 */
package frames;

import android.os.Build;

public abstract class SdkVersionFlags {
    public static final int FLAGS;

    static {
        int flags = 0x0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.os.ext.SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.os.ext.SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.os.ext.SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android.os.ext.SdkExtensions.getExtensionVersion(1000000);
        }
        FLAGS = flags;
    }
}
