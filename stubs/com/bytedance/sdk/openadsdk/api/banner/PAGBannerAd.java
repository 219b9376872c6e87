/*
 * Stand-in for the Pangle SDK's banner ad, which no registry serves: its view is an empty frame,
 * as no ad is loaded or shown.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PAGBannerAd {
    private final View bannerView;
    private PAGBannerAdInteractionListener listener;

    public PAGBannerAd(Context context) {
        bannerView = new FrameLayout(context);
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        listener = null;
    }
}
