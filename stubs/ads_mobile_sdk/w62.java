/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a provider that ProviderHolder keeps; no ad is loaded, so nothing reaches it.
 */
package ads_mobile_sdk;

public class w62 {
}
