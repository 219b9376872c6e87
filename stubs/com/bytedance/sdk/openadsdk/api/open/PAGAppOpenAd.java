/*
 * Stand-in for the Pangle SDK's app open ad, which no registry serves; it never holds an ad, so
 * showing it ends at once as dismissed.
 */
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
