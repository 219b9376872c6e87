/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves): the fallback method provider whose three set-up steps SwitchCallable's default runs; no ad
 * SDK starts, so they do nothing.
 */
package ads_mobile_sdk;

public class rp1 {

    public vi3 e;
    public boolean j;

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
