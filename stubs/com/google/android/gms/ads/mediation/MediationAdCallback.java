/*
 * Stand-in for the Google Mobile Ads SDK's mediation ad callback; no ad is loaded, so nothing
 * holds one.
 */
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();
}
