/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the holder of a mediation interstitial adapter, which InterstitialShowAction shows. No ad is
 * loaded, so it holds none.
 */
package ads_mobile_sdk;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public class e52 {
    public MediationInterstitialAdapter d;
}
