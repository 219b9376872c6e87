/*
 * Stand-in for the Pangle SDK's app open ad listener, which no registry serves.
 */
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
