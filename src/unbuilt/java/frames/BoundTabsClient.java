/*
 * Concrete TabsClient adding no behavior; its constructor passes the service, component name and
 * context straight to TabsClient.
 */
package frames;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

public final class BoundTabsClient extends TabsClient {
    public BoundTabsClient(ICustomTabsService service, ComponentName componentName, Context context) {
        super(service, componentName, context);
    }
}
