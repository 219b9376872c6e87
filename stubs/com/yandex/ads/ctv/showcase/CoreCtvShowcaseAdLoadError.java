/*
 * Stand-in for the Yandex Mobile Ads SDK's error of a CTV showcase ad load.
 */
package com.yandex.ads.ctv.showcase;

public final class CoreCtvShowcaseAdLoadError extends Exception {
}
