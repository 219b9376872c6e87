/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the component graph's factory of an absent value.
 */
package frames;

public final class NullFactory {
    public static final ads_mobile_sdk.hb1 INSTANCE = new ads_mobile_sdk.hb1(null);

    private NullFactory() {
    }
}
