/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the interstitial format that InterstitialAdController loads.
 */
package frames;

public final class DefaultAdFormat extends AdFormatHolder {
    public static final DefaultAdFormat INSTANCE = new DefaultAdFormat();

    private DefaultAdFormat() {
        super(ads_mobile_sdk.qw2.INTERSTITIAL);
    }
}
