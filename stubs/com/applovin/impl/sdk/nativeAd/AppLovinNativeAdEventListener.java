/*
 * Stand-in for a type of the AppLovin ad SDK: who hears a native ad's events (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
