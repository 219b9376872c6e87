/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the store of preloaded ads; it holds none.
 */
package ads_mobile_sdk;

public final class fl2 {
}
