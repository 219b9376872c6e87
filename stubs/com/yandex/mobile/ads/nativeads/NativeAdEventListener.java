/*
 * Stand-in for the Yandex ads SDK's native ad event listener; no ad is loaded, so nothing calls it.
 */
package com.yandex.mobile.ads.nativeads;

public interface NativeAdEventListener {
    void onAdEvent();
}
