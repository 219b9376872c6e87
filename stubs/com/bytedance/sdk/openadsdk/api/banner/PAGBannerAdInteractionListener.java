/*
 * Stand-in for the Pangle SDK's banner ad listener, which no registry serves.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
