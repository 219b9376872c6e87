/*
 * Stand-in for the Yandex ads SDK's app open ad listener, which no registry serves.
 */
package com.yandex.mobile.ads.appopenad;

public interface AppOpenAdEventListener {
    void onAdShown();

    void onAdDismissed();
}
