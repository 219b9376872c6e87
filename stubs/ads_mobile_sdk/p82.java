/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): an ad format kind that AdFormatSwitchMap maps; no ad is loaded.
 */
package ads_mobile_sdk;

public enum p82 {
    BANNER,
    NATIVE
}
