/*
 * Stand-in for the ObriVik ad SDK's interstitial load callback: told of a loaded ad or of none.
 * Ads are not loaded here.
 */
package frames;

public interface InterstitialLoadCallback {
    void showInterstitial(AdHandle ad);

    void onNoData();
}
