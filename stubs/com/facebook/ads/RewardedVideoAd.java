/*
 * Stand-in for the Facebook Audience Network ad SDK's rewarded video ad (an ad SDK, not rebuilt):
 * its load configuration builder, which records the bid and builds a configuration; no ad is loaded.
 */
package com.facebook.ads;

public final class RewardedVideoAd implements Ad {
    public static final class RewardedVideoAdLoadConfigBuilder implements Ad.LoadConfigBuilder {
        public String bidPayload;

        public Ad.LoadAdConfig build_2() {
            return new Ad.LoadAdConfig() {
            };
        }

        public Ad.LoadConfigBuilder withBid_2(String bidPayload) {
            this.bidPayload = bidPayload;
            return this;
        }
    }
}
