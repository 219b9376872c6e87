/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a binding of the component graph over a default provider.
 */
package ads_mobile_sdk;

public final class bc {
    public bc(Object source, Object provider, int kind) {
    }
}
