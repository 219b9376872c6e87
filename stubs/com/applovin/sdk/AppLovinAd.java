/*
 * Stand-in for the AppLovin ad SDK's ad type, which no registry serves; no ad is ever loaded.
 */
package com.applovin.sdk;

public interface AppLovinAd {
}
