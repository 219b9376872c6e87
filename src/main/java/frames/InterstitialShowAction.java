/*
 * Shows an interstitial through the mediation adapter held by the holder. If that adapter is still
 * null, it fails with the uninitialized-property error for interstitialAd.
 */
package frames;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public final class InterstitialShowAction implements Showable {
	public final ads_mobile_sdk.e52 interstitialHolder;

	public InterstitialShowAction(ads_mobile_sdk.e52 interstitialHolder) {
		this.interstitialHolder = interstitialHolder;
	}

	@Override
	public final void show() {
		MediationInterstitialAdapter mediationInterstitialAdapter = this.interstitialHolder.d;
		if (mediationInterstitialAdapter != null) {
			mediationInterstitialAdapter.showInterstitial();
		} else {
			// The throw that follows guarantees this branch never returns normally.
			ObjectsUtil.throwUninitialized("interstitialAd");
			throw null;
		}
	}
}
