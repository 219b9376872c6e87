/*
 * Stand-in for the ObriVik ad SDK's interstitial slot: its unit, its key, the ad it holds, its
 * listener, and whether it was destroyed.
 */
package frames;

public final class InterstitialSlot {
    public final String adUnitId;
    public final String adKey;
    public AdCallbacks listener;
    public com.github.obrivik.interstitial.a currentAd;
    public boolean destroyed;

    public InterstitialSlot(String adUnitId, String adKey) {
        this.adUnitId = adUnitId;
        this.adKey = adKey;
    }
}
