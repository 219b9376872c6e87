/*
 * Holds the flag to OR into PendingIntent flags for a mutable intent. It is FLAG_MUTABLE from API
 * level S on, where that flag exists, and 0 before, which adds nothing.
 */
package frames;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mutableFlag = PendingIntent.FLAG_MUTABLE;
        } else {
            mutableFlag = 0;
        }
    }
}
