package frames;

import com.github.obrivik.ObriVikAdType;
import com.github.obrivik.ObriVikAds;

/** A native ad load of one unit: the loaded ad waits in the callback, a failure is logged. */
public final class NativeAdLoadListener implements ObriVikAds.LoadListener {
    public final CacheCallback callback;
    public final String adUnitId;

    public NativeAdLoadListener(CacheCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(Object ad) {
        callback.pending = ad;
    }

    @Override
    public void onAdFailed(String reason) {
        ClockSync.logAdFailure(ObriVikAdType.NATIVE.getTag(), adUnitId, reason);
    }
}
