/*
 * Stand-in for the Google Mobile Ads SDK's details of a loaded ad (an ad SDK, which no registry
 * serves), which AdListener.onAdLoaded gets; no ad is loaded, so none is made.
 */
package frames;

public class AdLoadInfo {
}
