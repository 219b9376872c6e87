/*
 * Stand-in for the Pangle mediation adapter's factory of Pangle requests (ad SDK code, which no
 * registry serves): a banner request of the given size.
 */
package com.google.ads.mediation.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

public class PangleFactory {
    public PAGBannerRequest createPagBannerRequest(PAGBannerSize size) {
        return new PAGBannerRequest(size);
    }
}
