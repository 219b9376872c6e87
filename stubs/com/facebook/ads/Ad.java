/*
 * Stand-in for the Facebook Audience Network ad SDK's ad type (an ad SDK, not rebuilt): the load
 * configuration types that AdLoaders passes on; no ad is loaded.
 */
package com.facebook.ads;

public interface Ad {
    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
    }
}
