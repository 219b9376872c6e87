/*
 * Stand-in for the Google ads SDK's native ad, whose media aspect ratio and swipe direction a
 * native ad request asks for (NativeAdConfig); no ad is loaded here.
 */
package com.google.android.libraries.ads.mobile.sdk.nativead;

public interface NativeAd {
    enum NativeMediaAspectRatio {
    }

    enum SwipeGestureDirection {
    }
}
