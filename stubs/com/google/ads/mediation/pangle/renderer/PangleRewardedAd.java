/*
 * Stand-in for the Pangle mediation adapter's rewarded ad: the mediation callback it reports to,
 * which stays null since no ad is loaded.
 */
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PangleRewardedAd {
    public MediationRewardedAdCallback f;
}
