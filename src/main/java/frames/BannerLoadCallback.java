/*
 * What PangleBannerInitListener hands the Pangle SDK with a banner request: a loaded banner's view
 * goes into the banner ad's frame, and a load error is reported to the banner ad's load callback.
 */
package frames;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleConstants;

public final class BannerLoadCallback implements PAGBannerAdLoadListener {
    public final PangleBannerInitListener listener;

    public BannerLoadCallback(PangleBannerInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        listener.bannerAd.g.addView(ad.getBannerView());
    }

    @Override
    public void onError(int code, String message) {
        listener.bannerAd.b.onFailure(PangleConstants.createSdkError(code, message));
    }
}
