/*
 * Adds no behaviour of its own; the constructor forwards all nine dependencies unchanged and in
 * the same order to the uo superclass.
 */
package frames;

import android.content.Context;

public final class AdRequestHandler extends ads_mobile_sdk.uo {
    public AdRequestHandler(Context context, kotlinx.coroutines.CoroutineScope adContext, SuspendCallback suspendCallback, ads_mobile_sdk.dj0 config, AdServiceProvider serviceProvider, ads_mobile_sdk.jr0 dispatcher, ads_mobile_sdk.qw2 tracker, ads_mobile_sdk.g0 loader, ads_mobile_sdk.z1 listener) {
        super(context, adContext, suspendCallback, config, serviceProvider, dispatcher, tracker, loader, listener);
    }
}
