/*
 * Loads and releases one native ad through ObriVikAds for a fixed ad unit. load clears the
 * destroyed flag, logs the request and passes the callback to ObriVikAds wrapped in a
 * NativeAdLoadListener. destroy sets the flag, detaches the held ad's listener, destroys the ad
 * and drops the reference.
 */
package frames;

import com.adlib.ads.source.SourceType;
import com.github.obrivik.ObriVikAdType;
import com.github.obrivik.ObriVikAds;

public final class ObriVikNativeAdLoader extends BaseAdLoader {
    public NativeAdHolder nativeAd;
    public boolean isDestroyed;

    @Override
    public final void destroy() {
        // load resets this flag to false, so the same loader can be loaded again after destroy.
        this.isDestroyed = true;
        NativeAdHolder nativeAd = this.nativeAd;
        if (nativeAd != null) {
            // The listener is cleared before the ad is destroyed, so the holder no longer points
            // to it.
            nativeAd.listener = null;
            ObriVikAds.destroyAd(nativeAd.ad);
        }

        this.nativeAd = null;
    }

    @Override
    public final void load(CacheCallback nativeAdLoadCallback) {
        this.isDestroyed = false;
        ObriVikAdType type = ObriVikAdType.NATIVE;
        String tag = type.getTag();
        String adUnitId = this.adUnitId;
        ClockSync.logRequest(tag, adUnitId);
        ObriVikAds.loadAd(adUnitId, type, new NativeAdLoadListener(nativeAdLoadCallback, adUnitId));
    }

    public ObriVikNativeAdLoader(SourceType type, String adUnitId) {
        super(type, adUnitId);
    }
}
