/*
 * Ad source that loads one native ad for its placement id through the Yandex NativeAdLoader,
 * reporting through an AdLoadListener built with this source and the caller's callback.
 */
package frames;

import com.adlib.ads.source.SourceType;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;

public final class YandexNativeAdSource extends AdSource {
    public NativeAd nativeAd;

    public YandexNativeAdSource(SourceType sourceType, String placementId) {
        super(sourceType, placementId);
    }

    /**
     * Only detaches the event listener and leaves nativeAd assigned; nothing happens when no ad
     * was set.
     */
    @Override
    public final void destroy() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.setNativeAdEventListener(null);
        }
    }

    @Override
    public final void loadAd2(CacheCallback cacheCallback) {
        // A new loader is created for each request, using the context held by
        // AppContextHolder.current.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(AppContextHolder.current.context);
        nativeAdLoader.loadAd(new AdRequest.Builder(this.placementId).build(), new AdLoadListener(4, this, cacheCallback));
    }
}
