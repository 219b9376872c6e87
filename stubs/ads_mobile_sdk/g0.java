/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the loader that an ad request handler is built with; no ad is loaded.
 */
package ads_mobile_sdk;

public class g0 {
}
