/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry
 * serves): an ad request loader, holding what it is built with; no ad is requested.
 */
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

public class zk1 {
    public final kz2 helper;
    public final mi3 repository;
    public final rw0 dispatcher;
    public final CoroutineScope scope;
    public final jr0 listener;

    public zk1(kz2 helper, mi3 repository, rw0 dispatcher, CoroutineScope scope, jr0 listener) {
        this.helper = helper;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.listener = listener;
    }
}
