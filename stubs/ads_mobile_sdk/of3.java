/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): native ad options that an AdSourceProvider hands out; no ad is loaded.
 */
package ads_mobile_sdk;

public class of3 {
}
