/*
 * Stand-in for the AppLovin ad SDK's ad type; no ad is loaded.
 */
package com.applovin.sdk;

public interface AppLovinAd {
}
