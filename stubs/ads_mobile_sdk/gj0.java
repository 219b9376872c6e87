/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a caching provider of the component graph: get gives what its factory makes (a
 * factory that is a Function0 is called), once.
 */
package ads_mobile_sdk;

import kotlin.jvm.functions.Function0;

public final class gj0 {
    public final Object factory;
    private Object value;

    public gj0(Object factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory instanceof Function0 ? ((Function0) factory).invoke() : factory;
        }
        return value;
    }
}
