/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the SDK's shared instance, which WindowFocusObserver touches before it reads the focus state.
 */
package ads_mobile_sdk;

public class p72 {
    private static final p72 INSTANCE = new p72();

    public static p72 a() {
        return INSTANCE;
    }
}
