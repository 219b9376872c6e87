/*
 * The AdMob app open ad's full-screen callback: the ad being shown and the splash state holder
 * (MixedHolder kind 3) that records its showing and dismissal.
 */
package frames;

public final class AdMobCallbackAdapter {
    public final LoadedAppOpenAd ad;
    public final MixedHolder holder;

    public AdMobCallbackAdapter(LoadedAppOpenAd ad, MixedHolder holder) {
        this.ad = ad;
        this.holder = holder;
    }
}
