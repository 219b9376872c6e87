/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry
 * serves): a mediation ad request, built with the request, its helpers, the minimum interval and
 * count, and the scope it runs in (frames.MediationAdRequest); it keeps them, and no ad is
 * requested here.
 */
package ads_mobile_sdk;

import frames.AdConfig;
import frames.AdRequest2;

import kotlinx.coroutines.CoroutineScope;

public class vm {
    public final AdRequest2 adRequest;
    public final AdConfig config;
    public final long min;
    public final int count;
    public final String tag;
    public final CoroutineScope context;

    public vm(AdRequest2 adRequest, x60 metadata, sp3 validator, CoroutineScope context, p01 manager, ri recoveryManager,
              mi3 preloader, AdConfig config, qw2 screenTracker, long min, int count, z1 handler, hv hv,
              d33 interactionService, String tag, eg2 serviceFactory, m31 scope) {
        this.adRequest = adRequest;
        this.config = config;
        this.min = min;
        this.count = count;
        this.tag = tag;
        this.context = context;
    }
}
