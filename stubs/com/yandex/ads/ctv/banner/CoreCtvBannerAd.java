/*
 * Stand-in for the Yandex Mobile Ads SDK's CTV banner ad (the ad service is not rebuilt; nothing loads one).
 */
package com.yandex.ads.ctv.banner;

public final class CoreCtvBannerAd {
}
