/*
 * Stand-in for the Google ads SDK's coroutine block that hands one event to its listeners
 * (ads_mobile_sdk.yi3), which no registry serves; without the SDK there is no listener, so it
 * hands it to none.
 */
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class yi3 implements Function2<Object, Object, Object> {
    public final Object event;

    public yi3(Object event, Continuation continuation) {
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
