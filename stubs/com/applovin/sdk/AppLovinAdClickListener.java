/*
 * Stand-in for a type of the AppLovin ad SDK: who hears an ad click (an ad SDK, which no registry serves; no ad is loaded).
 */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
