/*
 * Stand-in for the AppLovin SDK's listener helper (com.applovin.impl.x2), which no registry
 * serves; DeferredCall's kinds 18 and default call it. No ad is shown and no postback sent here,
 * so there is nothing to tell the listeners; AdEventRunnable's kinds call E, w, v and y.
 */
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

public final class x2 {
    public static void m(AppLovinPostbackListener listener, String url, int errorCode) {
    }

    public static void M(AppLovinAdRewardListener listener, AppLovinAd ad, int errorCode) {
    }

    public static void E(boolean success, MaxAdListener listener, MaxAd ad) {
    }

    public static void w(boolean success, MaxAdListener listener, MaxAd ad) {
    }

    public static void v(boolean success, MaxAdListener listener, MaxAd ad) {
    }

    public static void y(boolean success, MaxAdListener listener, MaxAd ad) {
    }

    // DispatchTask kinds 7-12: each tells a listener of an ad event; no ad is loaded, so none is told.
    public static void c(com.applovin.sdk.AppLovinAdClickListener listener, AppLovinAd ad) {
    }

    public static void e(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener listener, com.applovin.impl.sdk.AppLovinError error) {
    }

    public static void B(AppLovinPostbackListener listener, String url) {
    }

    public static void o(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener listener, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd ad) {
    }

    public static void n(p2 target, String value) {
    }

    public static void A(com.applovin.sdk.AppLovinAdVideoPlaybackListener listener, AppLovinAd ad) {
    }
}
