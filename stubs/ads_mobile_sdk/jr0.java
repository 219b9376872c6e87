/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a listener that ad request loaders and handlers are built with; no ad event comes.
 */
package ads_mobile_sdk;

public class jr0 {
}
