/*
 * Stand-in for the Google Mobile Ads SDK's rewarded ad mediation callback; no ad is loaded, so
 * nothing holds one.
 */
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback {
    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward();

    void reportAdImpression();

    void reportAdClicked();
}
