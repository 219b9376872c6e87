/*
 * Stand-in for the Yandex Mobile Ads SDK's error of a CTV banner ad load.
 */
package com.yandex.ads.ctv.banner;

public final class CoreCtvBannerAdLoadError extends Exception {
}
