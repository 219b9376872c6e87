/*
 * Stand-in for the Pangle ads SDK's interstitial ad listener; no ad is loaded, so nothing calls it.
 */
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
