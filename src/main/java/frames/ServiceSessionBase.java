/*
 * A session with a service component: the context that opens it, the component, where its data
 * comes from and the extras it starts with.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public abstract class ServiceSessionBase {
    public final Context context;
    public final ComponentName componentName;
    public final BundleSource bundleSource;
    public final Bundle extras;

    public ServiceSessionBase(Context context, ComponentName componentName, BundleSource bundleSource, Bundle extras) {
        this.context = context;
        this.componentName = componentName;
        this.bundleSource = bundleSource;
        this.extras = extras;
    }
}
