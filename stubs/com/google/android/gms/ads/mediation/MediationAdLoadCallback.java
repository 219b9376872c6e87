/*
 * Stand-in for the Mobile Ads SDK's load callback of a mediation adapter (ad SDK code, which runs
 * only beside Play services): told when a load fails.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError error);
}
