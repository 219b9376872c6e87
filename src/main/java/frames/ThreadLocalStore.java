/*
 * A per-thread TypedValue for theme lookups, under the two names its callers read.
 */
package frames;

import android.util.TypedValue;

public final class ThreadLocalStore {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();
    public static final ThreadLocal<TypedValue> threadLocal = cache;

    private ThreadLocalStore() {
    }
}
