/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a factory binding of the component graph.
 */
package ads_mobile_sdk;

public final class qv {
    public qv(Object source, int kind) {
    }
}
