package frames;

import com.PinkiePie;
import com.adlib.ads.source.SourceType;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Native ad source backed by a MaxNativeAdLoader; each loaded ad reaches the listener wrapped
 * together with its loader in a LoadedMaxNativeAd.
 */
public final class MaxNativeAdProvider extends NativeAdSource {
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;

    public MaxNativeAdProvider(SourceType sourceType, String adId) {
        super(sourceType, adId);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceType, "sourceType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adId, "adId");
    }

    @Override
    public void loadAd(final AdLoader.AdLoadedListener adLoadedListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adLoadedListener, "adLoadedListener");

        // A fresh loader is created on every call and replaces the one held in the field.
        final MaxNativeAdLoader previousLoader = nativeAdLoader;
        nativeAdLoader = new MaxNativeAdLoader(getAdId(), com.adlib.ads.AppContextHolder.getContext());

        nativeAdLoader.setRevenueListener(this::onRevenuePaid);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
                AdStats.logClick(getSourceType(), getAdId());
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
                // A null error is reported as code -1.
                adLoadedListener.onAdFailedToLoad(error != null ? error.getCode() : -1);
            }

            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);

                // Release the previously loaded ad
                if (previousLoader != null) {
                    if (nativeAd != null) {
                        previousLoader.destroy(nativeAd);
                    }
                    previousLoader.destroy();
                }

                // The new ad is stored only after the previous one has been destroyed through the
                // loader.
                nativeAd = ad;

                if (nativeAd != null) {
                    adLoadedListener.onAdLoaded(new LoadedMaxNativeAd(nativeAdLoader, nativeAd));
                    AdStats.logLoad(getSourceType(), getAdId());
                } else {
                    // A load callback that carries no ad is reported as failure code -99999.
                    adLoadedListener.onAdFailedToLoad(-99999);
                }
            }
        });

        PinkiePie.DianePie();
    }

    private void onRevenuePaid(MaxAd ad) {
        // Revenue events without an ad are dropped.
        if (ad != null) {
            AdStats.logRevenue(
                    ad.getRevenue(),
                    ad.getRevenuePrecision(),
                    SourceType.APPLOVIN,
                    ad.getNetworkName(),
                    "banner",
                    getAdId()
            );
        }
    }

    @Override
    public void destroy() {
        // Does nothing if loadAd was never called; otherwise passes the current ad, which is null
        // until one has loaded.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy(nativeAd);
        }
    }
}
