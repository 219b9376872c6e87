/*
 * Stand-in for the Google Mobile Ads SDK's overlay presenter (an ad SDK, which no registry serves):
 * the coroutine scope on which an overlay's layout updates run.
 */
package ads_mobile_sdk;

import kotlinx.coroutines.CoroutineScope;

public class OverlayPresenter {
    public final CoroutineScope scope;

    public OverlayPresenter(CoroutineScope scope) {
        this.scope = scope;
    }
}
