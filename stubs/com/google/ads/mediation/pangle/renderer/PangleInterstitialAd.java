/*
 * Stand-in for the Pangle mediation adapter's interstitial ad: the mediation callback it reports
 * to, which stays null since no ad is loaded.
 */
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class PangleInterstitialAd {
    public MediationAdCallback f;
}
