/*
 * Stand-in for the Pangle mediation adapter's banner (ad SDK code, which no registry serves): the
 * parts that PangleBannerInitListener uses, its load callback (b), SDK wrapper (d), request factory
 * (e) and banner frame (g). No banner is loaded.
 */
package com.google.ads.mediation.pangle.renderer;

import android.widget.FrameLayout;

import com.google.ads.mediation.pangle.PangleFactory;
import com.google.ads.mediation.pangle.PangleSdkWrapper;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public class PangleBannerAd {
    public final MediationAdLoadCallback b;
    public final PangleSdkWrapper d;
    public final PangleFactory e;
    public FrameLayout g;

    public PangleBannerAd(MediationAdLoadCallback callback, PangleSdkWrapper sdkWrapper, PangleFactory factory) {
        this.b = callback;
        this.d = sdkWrapper;
        this.e = factory;
    }
}
