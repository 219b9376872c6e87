/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a factory of the ad request's optional parts.
 */
package ads_mobile_sdk;

public final class z2 {
    public z2(Object a, Object b, Object c) {
    }
}
