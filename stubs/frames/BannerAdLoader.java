/*
 * Stand-in for the Google ads SDK banner loader's state (an ad SDK, which no registry serves): the
 * slot's key and unit and the callback that RunnableDispatchTask kinds 15 and 16 report to. No
 * banner is loaded here.
 */
package frames;

public final class BannerAdLoader {
    public final String adKey;
    public final String adUnitId;
    public AdCallbacks callback;

    public BannerAdLoader(String adKey, String adUnitId) {
        this.adKey = adKey;
        this.adUnitId = adUnitId;
    }
}
