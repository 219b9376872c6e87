/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a loaded banner, whose b() leads to its response info; M is the ad source's name, empty here.
 */
package ads_mobile_sdk;

public class el extends frames.LoadedBannerAd {
    public String M = "";

    public el b() {
        return this;
    }
}
