/*
 * Stand-in for the Google ads SDK banner's event callback (see BannerAdLoader): the unit, the ad
 * and the slot's callback that its events would go to.
 */
package frames;

public final class BannerEventCallback {
    public final int kind;
    public final String adUnitId;
    public final LoadedBannerAd ad;
    public final AdCallbacks callback;

    public BannerEventCallback(int kind, String adUnitId, LoadedBannerAd ad, AdCallbacks callback) {
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.ad = ad;
        this.callback = callback;
    }
}
