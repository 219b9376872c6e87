/*
 * Stand-in for the ad library's configuration entry (the ad service is not rebuilt): it takes the
 * remote interstitial config and, with no ad network here, applies it to nothing.
 */
package com.adlib.ads;

public final class AdConfig {
    private AdConfig() {
    }

    public static void applyConfig(String config) {
    }
}
