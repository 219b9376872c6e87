/*
 * Shared static state for a reflective lookup: a cached Method, an initialized flag, and whether
 * the device runs API 27 or later, computed once at class load.
 */
package frames;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionState {
    public static Method cachedMethod;
    public static boolean initialized;
    public static final boolean isAtLeastApi27;

    static {
        isAtLeastApi27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }
}
