/*
 * Stand-in for AppLovin's native ad loader (an ad SDK, not rebuilt): the network's own ad object
 * that an ad row hands on; it loads nothing.
 */
package com.applovin.mediation.nativeAds;

public class MaxNativeAdLoader {
}
