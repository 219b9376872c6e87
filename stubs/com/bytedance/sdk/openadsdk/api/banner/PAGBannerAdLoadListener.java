/*
 * Stand-in for the Pangle SDK's banner load listener (ad SDK code, which no registry serves): told
 * of a loaded banner or of an error.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
