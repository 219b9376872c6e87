/*
 * Stand-in for a banner the Google ads SDK loaded (see BannerAdLoader): it keeps the event
 * callback it is given; no banner loads here, so no event arrives.
 */
package frames;

public class LoadedBannerAd {
    public BannerEventCallback eventCallback;

    public void setAdEventCallback(BannerEventCallback callback) {
        this.eventCallback = callback;
    }
}
