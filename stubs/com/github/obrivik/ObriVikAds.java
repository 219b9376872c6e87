/*
 * Stand-in for the ObriVik ad SDK's entry point (an ad service, not rebuilt): it serves no ads, so
 * every load reports "no fill" to its listener, and destroying an ad drops nothing.
 */
package com.github.obrivik;

public final class ObriVikAds {
    /** Hears the outcome of one ad load. */
    public interface LoadListener {
        void onAdLoaded(Object ad);

        void onAdFailed(String reason);
    }

    private ObriVikAds() {
    }

    public static void loadAd(String adUnitId, ObriVikAdType type, LoadListener listener) {
        listener.onAdFailed("1001_No Data");
    }

    public static void destroyAd(Object ad) {
    }
}
