/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a preloaded interstitial taken from the SDK's store.
 */
package frames;

public final class LoadedAd {
}
