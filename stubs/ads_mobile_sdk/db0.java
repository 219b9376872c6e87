/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the SDK's component graph that InterstitialAdController reads providers and
 * bindings from; no SDK is started, so every binding is empty.
 */
package ads_mobile_sdk;

public final class db0 {
    public final gj0 v1 = new gj0(new fl2());
    public final gj0 h3 = new gj0(new of1());
    public db0 c = this;
    public Object u0, M0, h, t, S3, u, G, d, T3, b0;
}
