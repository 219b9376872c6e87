/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the request parameters binding.
 */
package ads_mobile_sdk;

public final class v80 {
    public v80(Object params) {
    }
}
