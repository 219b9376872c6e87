/*
 * Stand-in for the AppLovin MAX SDK's app open ad, which no registry serves; it never holds an ad,
 * so a show request is refused as a failed display.
 */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private MaxAdListener listener;

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        if (listener != null) {
            listener.onAdDisplayFailed(null, null);
        }
    }
}
