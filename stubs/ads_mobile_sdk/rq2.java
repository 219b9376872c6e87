/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the interstitial load step that the loader runs.
 */
package ads_mobile_sdk;

public class rq2 {
}
