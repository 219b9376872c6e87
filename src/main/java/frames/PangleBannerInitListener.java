/*
 * Waits for Pangle SDK initialization, then maps the requested banner size to a Pangle banner size
 * and starts the load through the PangleBannerAd's members. A failed initialization or a size that
 * maps to nothing is reported through bannerAd.b.onFailure and no request is made. On success a
 * new FrameLayout is assigned to bannerAd.g before the request, and the load result goes to a
 * BannerLoadCallback built around this listener.
 */
package frames;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.PangleInitializer;
import com.google.ads.mediation.pangle.PangleRequestHelper;
import com.google.ads.mediation.pangle.renderer.PangleBannerAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/**
 * Loads a Pangle banner ad once the Pangle SDK has finished initializing.
 */
public final class PangleBannerInitListener implements PangleInitializer.Listener {
  public final PangleBannerAd bannerAd;
  public final MediationBannerAdConfiguration adConfiguration;
  public final Context context;
  public final String placementId;
  public final String adString;

  public PangleBannerInitListener(PangleBannerAd bannerAd,
                                  MediationBannerAdConfiguration adConfiguration,
                                  Context context,
                                  String adString,
                                  String placementId){
    this.bannerAd = bannerAd;
    this.adConfiguration = adConfiguration;
    this.context = context;
    this.adString = adString;
    this.placementId = placementId;
  }

  @Override
  public void onInitializeSuccess() {
    // A null mapped size is reported as adapter error 102 and the method returns without loading.
    PAGBannerSize pagBannerSize = getPAGBannerSize(adConfiguration.getAdSize(), context);

    if (pagBannerSize == null) {
      AdError error =
              PangleConstants.createAdapterError(102,
                      "Failed to request banner ad from Pangle. Invalid banner size.");
      bannerAd.b.onFailure(error);
      return;
    }

    // Replaced on every successful initialization, before the request is built.
    bannerAd.g = new FrameLayout(context);
    PAGBannerRequest pagBannerRequest = bannerAd.e.createPagBannerRequest(pagBannerSize);
    // The same ad string is set on the request and also passed with the configuration to the
    // watermark helper.
    pagBannerRequest.setAdString(adString);
    PangleRequestHelper.setWatermarkString(pagBannerRequest, adString, adConfiguration);

    BannerLoadCallback bannerAdLoadListener = new BannerLoadCallback(this);
    bannerAd.d.loadBannerAd(placementId, pagBannerRequest, bannerAdLoadListener);
  }

  @Override
  public void onInitializeError(AdError error) {
    bannerAd.b.onFailure(error);
  }

  /**
   * Exact matches to the three fixed sizes are tried first, e.g. a 300x250 request yields
   * BANNER_W_300_H_250. Otherwise the anchored adaptive size for the requested width is used only
   * if its height also matches, and any other size becomes an inline adaptive size of the
   * requested width and height. Null is returned directly only for a null adSize.
   */
  @Nullable
  private PAGBannerSize getPAGBannerSize(@Nullable AdSize adSize, Context context) {
    if (adSize == null) return null;

    if (adSize.getWidth() == PAGBannerSize.BANNER_W_320_H_50.getWidth()
            && adSize.getHeight() == PAGBannerSize.BANNER_W_320_H_50.getHeight()) {
      return PAGBannerSize.BANNER_W_320_H_50;
    } else if (adSize.getWidth() == PAGBannerSize.BANNER_W_300_H_250.getWidth()
            && adSize.getHeight() == PAGBannerSize.BANNER_W_300_H_250.getHeight()) {
      return PAGBannerSize.BANNER_W_300_H_250;
    } else if (adSize.getWidth() == PAGBannerSize.BANNER_W_728_H_90.getWidth()
            && adSize.getHeight() == PAGBannerSize.BANNER_W_728_H_90.getHeight()) {
      return PAGBannerSize.BANNER_W_728_H_90;
    }

    // Fall back to adaptive banner sizes.
    PAGBannerSize adaptiveBannerSize =
            PAGBannerSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context, adSize.getWidth());

    // Both width and height must equal the anchored adaptive size computed for this width.
    if (adSize.getWidth() == adaptiveBannerSize.getWidth() && adSize.getHeight() == adaptiveBannerSize.getHeight()) {
      return adaptiveBannerSize;
    }

    return PAGBannerSize.getInlineAdaptiveBannerAdSize(adSize.getWidth(), adSize.getHeight());
  }
}
