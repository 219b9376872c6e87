/*
 * Stand-in for the Yandex ads SDK's app open ad, which no registry serves; it never holds an ad,
 * so showing it ends at once as dismissed.
 */
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

public class AppOpenAd {
    private AppOpenAdEventListener listener;

    public void setAdEventListener(AppOpenAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
