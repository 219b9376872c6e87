/*
 * Stand-in for the Pangle mediation adapter's wrapper of the Pangle SDK (ad SDK code, which no
 * registry serves): it would load a banner; no ad SDK runs here, so no banner loads and the
 * listener is never called.
 */
package com.google.ads.mediation.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;

public class PangleSdkWrapper {
    public void loadBannerAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
    }
}
