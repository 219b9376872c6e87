/*
 * Stand-in for the AppLovin SDK's native ad view, which no registry serves: an empty frame, as no
 * native ad is loaded.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** The view's deferred layout step (TaskRunnable2 kind 16); an empty view has none. */
    public static void c(MaxNativeAdView view) {
    }
}
