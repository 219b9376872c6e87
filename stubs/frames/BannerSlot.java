/*
 * Stand-in for the Pangle banner mediation adapter's slot (ad SDK code, not in the first commit):
 * the banner it shows now.
 */
package frames;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

public final class BannerSlot {
    public PAGBannerAd bannerAd;
}
