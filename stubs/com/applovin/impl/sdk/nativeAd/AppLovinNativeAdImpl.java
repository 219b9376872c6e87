/*
 * Stand-in for the AppLovin ad SDK's native ad: its step that the dispatcher runs does nothing,
 * since no ad is loaded.
 */
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void e(AppLovinNativeAdImpl ad) {
    }
}
