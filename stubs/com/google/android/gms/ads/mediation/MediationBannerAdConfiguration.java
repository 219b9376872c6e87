/*
 * Stand-in for the Mobile Ads SDK's banner configuration handed to a mediation adapter (ad SDK
 * code, which runs only beside Play services): the requested size.
 */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdSize;

public class MediationBannerAdConfiguration {
    private final AdSize adSize;

    public MediationBannerAdConfiguration(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
