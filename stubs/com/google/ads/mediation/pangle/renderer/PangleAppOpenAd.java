/*
 * Stand-in for the Pangle mediation adapter's app open ad: the mediation callback it reports to,
 * which stays null since no ad is loaded.
 */
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class PangleAppOpenAd {
    public MediationAdCallback f;
}
