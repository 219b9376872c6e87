/*
 * Stand-in for an internal type of the Google Mobile Ads SDK: an engine's metadata; r() is its version (an ad SDK, which no registry serves; no ad is loaded).
 */
package ads_mobile_sdk;

public class rm2 {
    public long version;

    public long r() {
        return version;
    }
}
