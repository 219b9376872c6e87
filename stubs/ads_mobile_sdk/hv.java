/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * one of the SDK values that ValueBridge converts; no ad is loaded, so none is made.
 */
package ads_mobile_sdk;

public class hv {
}
