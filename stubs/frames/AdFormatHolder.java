/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the ad format a loader asks for.
 */
package frames;

public class AdFormatHolder {
    public final ads_mobile_sdk.qw2 format;

    public AdFormatHolder(ads_mobile_sdk.qw2 format) {
        this.format = format;
    }
}
