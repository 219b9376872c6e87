/*
 * Gets the outcome of an ad load: the loaded ad with its responses, or the error. Both are
 * suspending calls (the continuation is the last argument).
 */
package frames;

import kotlin.coroutines.Continuation;

public interface AdLoadEventListener {
    Object onAdLoaded(ads_mobile_sdk.d33 ad, ads_mobile_sdk.z1 adapterResponseInfo, AdResponseDetails responseInfo, Continuation continuation);

    Object onAdFailedToLoad(ads_mobile_sdk.pu0 adError, AdResponseDetails responseInfo, Continuation continuation);
}
