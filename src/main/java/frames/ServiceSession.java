/*
 * Passes the context, component name, bundle source and bundle straight to ServiceSessionBase and
 * adds no behaviour of its own.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public final class ServiceSession extends ServiceSessionBase {
    public ServiceSession(Context context, ComponentName componentName, BundleSource bundleSource, Bundle bundle) {
        super(context, componentName, bundleSource, bundle);
    }
}
