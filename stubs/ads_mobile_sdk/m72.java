/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): an ad view that an AdSourceProvider hands out; no ad is shown.
 */
package ads_mobile_sdk;

public class m72 {
}
