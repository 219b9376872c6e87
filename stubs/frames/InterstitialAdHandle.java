/*
 * Stand-in for the ObriVik ad SDK's loaded interstitial ad.
 */
package frames;

public class InterstitialAdHandle implements AdHandle {
}
