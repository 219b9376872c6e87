/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the ad request configuration factory.
 */
package ads_mobile_sdk;

public final class e71 {
    public e71(Object a, Object format, Object params, Object b, Object flag, Object c, Object d, Object e) {
    }
}
