/*
 * Stand-in for the Yandex Mobile Ads SDK's CTV showcase ad (the ad service is not rebuilt; nothing loads one).
 */
package com.yandex.ads.ctv.showcase;

public final class CoreCtvShowcaseAd {
}
