/*
 * The process-wide cache that AppCacheSingleton makes once, on the application context.
 */
package frames;

import android.content.Context;

public final class AppCache {
    public final Context context;

    public AppCache(Context context) {
        this.context = context;
    }
}
