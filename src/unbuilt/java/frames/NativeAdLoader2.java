package frames;

import com.adlib.ads.source.SourceType;
import com.github.obrivik.ObriVikAdType;
import com.github.obrivik.ObriVikAds;

public final class NativeAdLoader2 extends BaseAdLoader {
    public NativeAd nativeAd;
    public boolean isDestroyed;

    @Override
    public final void destroy() {
        this.isDestroyed = true;
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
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
        AdLoadCallback callback = new AdLoadCallback(0, this, nativeAdLoadCallback);
        ObriVikAds.loadAd(adUnitId, type, new AdLoadListener(callback, adUnitId, false));
    }

    public NativeAdLoader2(SourceType type, String adUnitId) {
        super(type, adUnitId);
    }
}
