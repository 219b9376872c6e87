/*
 * Stand-in for a type of the AppLovin ad SDK: a native ad (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAd {
}
