/*
 * Stand-in for an ad SDK's interstitial manager: the ad it holds, the callback it tells on the
 * main thread, and reload, which asks for the next ad. No ad SDK is in the build, so no ad
 * arrives and currentAd stays null.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

public final class InterstitialAdManager {
    public Object currentAd;
    public Object callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int loadRequests;

    /** Asks for the next ad; none arrives. */
    public void reload() {
        loadRequests++;
    }
}
