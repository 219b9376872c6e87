/*
 * Stand-in for the Yandex Mobile Ads SDK's CTV banner ad request.
 */
package com.yandex.ads.ctv.banner;

public final class CoreCtvBannerAdRequest {
}
