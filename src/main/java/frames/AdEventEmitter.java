/*
 * Turns ad load results into events, one for every entry of the inherited map b_3. For each key
 * and value, onAdLoaded builds a zb1 and onAdFailedToLoad builds a yb1 carrying the result. Each
 * event is wrapped in a yi3 and launched through Checks.launch on the inherited context a with
 * EmptyCoroutineContext. Both methods return UnitValue.INSTANCE, and an empty map means no events
 * are launched.
 */
package frames;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

public final class AdEventEmitter extends ads_mobile_sdk.xk0 implements AdLoadEventListener {
    public AdEventEmitter(final kotlinx.coroutines.CoroutineScope contextWrapper, final Map map) {
        super(contextWrapper, map);
    }

    @Override
    public final Object onAdLoaded(final ads_mobile_sdk.d33 ad, final ads_mobile_sdk.z1 adapterResponseInfo, final AdResponseDetails responseInfo, final kotlin.coroutines.Continuation continuation) {
        for (final Map.Entry entry : (Set<Map.Entry>) this.b_3.entrySet()) {
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            final ads_mobile_sdk.zb1 event = new ads_mobile_sdk.zb1("onAdLoaded", key, value, null, ad, adapterResponseInfo, responseInfo);
            final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
            final kotlinx.coroutines.CoroutineScope contextWrapper = this.a;
            // The getClass calls are null checks: a null context throws NullPointerException
            // before anything is launched.
            contextWrapper.getClass();
            instance.getClass();
            Checks.launch(contextWrapper, instance, null, new ads_mobile_sdk.yi3(event, null), 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object onAdFailedToLoad(final ads_mobile_sdk.pu0 adError, final AdResponseDetails responseInfo, final kotlin.coroutines.Continuation continuation) {
        for (final Map.Entry entry : (Set<Map.Entry>) this.b_3.entrySet()) {
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            final ads_mobile_sdk.yb1 event = new ads_mobile_sdk.yb1("onAdFailedToLoad", key, value, null, adError, responseInfo);
            final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
            final kotlinx.coroutines.CoroutineScope contextWrapper = this.a;
            // Same null check as in onAdLoaded, so a null context stops the failure event before
            // launch.
            contextWrapper.getClass();
            instance.getClass();
            Checks.launch(contextWrapper, instance, null, new ads_mobile_sdk.yi3(event, null), 2);
        }
        return Unit.INSTANCE;
    }
}
