/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry
 * serves): an ad request handler, holding what it is built with; no ad is requested.
 */
package ads_mobile_sdk;

import android.content.Context;

import frames.AdServiceProvider;
import frames.SuspendCallback;
import kotlinx.coroutines.CoroutineScope;

public class uo {
    public final Context context;
    public final CoroutineScope scope;
    public final SuspendCallback callback;
    public final dj0 config;
    public final AdServiceProvider serviceProvider;
    public final jr0 dispatcher;
    public final qw2 format;
    public final g0 loader;
    public final z1 listener;

    public uo(Context context, CoroutineScope scope, SuspendCallback callback, dj0 config, AdServiceProvider serviceProvider,
            jr0 dispatcher, qw2 format, g0 loader, z1 listener) {
        this.context = context;
        this.scope = scope;
        this.callback = callback;
        this.config = config;
        this.serviceProvider = serviceProvider;
        this.dispatcher = dispatcher;
        this.format = format;
        this.loader = loader;
        this.listener = listener;
    }
}
