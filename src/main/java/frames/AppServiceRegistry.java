/*
 * One app's registry of services: its context and options, usable until it is deleted.
 */
package frames;

import android.content.Context;

public final class AppServiceRegistry {
    public final Context context;
    public final AppOptions options;
    public boolean deleted;

    public AppServiceRegistry(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Throws once the registry has been deleted. */
    public final void ensureActive() {
        if (this.deleted) {
            throw new IllegalStateException("AppServiceRegistry was deleted");
        }
    }
}
