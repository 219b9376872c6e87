/*
 * Stand-in for the AppLovin ad SDK's load listener; no ad is loaded, so nothing calls it.
 */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
