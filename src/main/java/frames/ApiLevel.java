/*
 * Computes once, at class load, whether the device runs API level 28 or higher.
 */
package frames;

import android.os.Build;

public abstract class ApiLevel
{
    public static final boolean atLeastP;
    
    static {
        atLeastP = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P);
    }
}
