/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the holder of the SDK's component graph.
 */
package ads_mobile_sdk;

public final class gu0 {
    private static final db0 COMPONENT = new db0();

    public static Object a() {
        return COMPONENT;
    }
}
