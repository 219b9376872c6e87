/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the SDK's coroutine context, under which its blocking calls run.
 */
package ads_mobile_sdk;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ti3 extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    public ti3() {
        super(KEY);
    }
}
