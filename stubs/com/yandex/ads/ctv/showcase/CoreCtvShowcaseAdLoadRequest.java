/*
 * Stand-in for the Yandex Mobile Ads SDK's CTV showcase ad request.
 */
package com.yandex.ads.ctv.showcase;

public final class CoreCtvShowcaseAdLoadRequest {
}
