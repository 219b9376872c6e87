/*
 * Stand-in for the ad loader of the ad network SDKs (which no registry serves): it loads no ad and
 * keeps the ad container hidden. It has only the members that the markdown viewer calls.
 */
package com.github.valmedex;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class AdLoader {
    /** A loaded ad; none is ever loaded here. */
    public interface LoadedAd {
        void destroy();
    }

    public boolean destroyed;
    public LoadedAd ad;
    public FrameLayout adView;

    public void load(FrameLayout adView, Activity activity) {
        this.adView = adView;
        adView.setVisibility(View.GONE);
    }
}
