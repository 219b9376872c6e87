/*
 * Stand-in for the Google ads SDK's base of an ad event source (ads_mobile_sdk.xk0), which no
 * registry serves: it keeps the scope its events are launched in (a) and the listeners' entries
 * they go to (b_3). No ad is loaded, so no event comes.
 */
package ads_mobile_sdk;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public abstract class xk0 {
    public final CoroutineScope a;
    public final Map b_3;

    public xk0(CoroutineScope a, Map b_3) {
        this.a = a;
        this.b_3 = b_3;
    }
}
