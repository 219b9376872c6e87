/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the ad formats.
 */
package ads_mobile_sdk;

public enum qw2 {
    INTERSTITIAL
}
