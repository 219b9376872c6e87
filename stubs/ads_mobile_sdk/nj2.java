/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the call that takes a preloaded interstitial of a unit from the store; there is none.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function2;

public final class nj2 implements Function2 {
    public nj2(Object store, String unit, Object a) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
