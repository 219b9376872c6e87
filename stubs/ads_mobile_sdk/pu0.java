/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the error of an ad that failed to load; no ad is loaded, so none is made.
 */
package ads_mobile_sdk;

public class pu0 {
}
