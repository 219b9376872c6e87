/*
 * Stand-in for the AppLovin SDK's reward listener (com.applovin.sdk), which no registry serves.
 * No ad is shown here, so no reward is ever reported.
 */
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
