/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the call that asks whether an interstitial for a unit is preloaded; none ever is.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function2;

public final class nk2 implements Function2 {
    public nk2(Object request, Object format, Object store, String unit, Object a, Object b) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Boolean.FALSE;
    }
}
