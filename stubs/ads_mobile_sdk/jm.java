/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the factory of the interstitial load step.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function0;

public final class jm implements Function0 {
    public jm(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n) {
    }

    @Override
    public Object invoke() {
        return new rq2();
    }
}
