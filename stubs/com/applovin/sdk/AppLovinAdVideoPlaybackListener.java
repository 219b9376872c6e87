/*
 * Stand-in for a type of the AppLovin ad SDK: who hears an ad video play (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
