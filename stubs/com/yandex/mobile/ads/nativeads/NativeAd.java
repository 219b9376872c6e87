/*
 * Stand-in for the Yandex ads SDK's native ad; no ad is loaded, so nothing holds one.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
}
