/*
 * Stand-in for the Mobile Ads SDK's mediation interstitial adapter (an ad SDK, which no registry
 * serves): InterstitialShowAction asks it to show its interstitial.
 */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
    void showInterstitial();
}
