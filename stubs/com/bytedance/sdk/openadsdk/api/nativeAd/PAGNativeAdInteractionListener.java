/*
 * Stand-in for the Pangle ads SDK's native ad listener; no ad is loaded, so nothing calls it.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
