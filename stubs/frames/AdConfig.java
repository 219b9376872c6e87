/*
 * Stand-in for an ad SDK's ad config record (ads are not rebuilt here): the ad's id and the
 * start time it was served with, which ActionLambda's default kind compares with the cached one.
 */
package frames;

public class AdConfig {
    public final String adId;
    public final long timestamp;

    public AdConfig(String adId, long timestamp) {
        this.adId = adId;
        this.timestamp = timestamp;
    }
}
