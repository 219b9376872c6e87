/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the ad loader that runs a load block; no ad SDK runs, so no load starts.
 */
package ads_mobile_sdk;

public final class of1 {
    public void a(Object block) {
    }
}
