/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): a step that SwitchCallable's default runs before the fallback method provider; it does nothing.
 */
package ads_mobile_sdk;

public class a {

    public void a() {
    }
}
