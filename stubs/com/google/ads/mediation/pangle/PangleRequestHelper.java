/*
 * Stand-in for the Pangle mediation adapter's request helper (ad SDK code, which no registry
 * serves): it would set the mediation watermark on a request; no request is sent, so it does nothing.
 */
package com.google.ads.mediation.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class PangleRequestHelper {
    private PangleRequestHelper() {
    }

    public static void setWatermarkString(PAGBannerRequest request, String adString, MediationBannerAdConfiguration configuration) {
    }
}
