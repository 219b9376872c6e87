/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the "ad loaded" event for one listener entry, with the ad and its response details.
 */
package ads_mobile_sdk;

import frames.AdResponseDetails;

public class zb1 {
    public final String name;
    public final String key;
    public final Object value;
    public final Object extra;
    public final d33 ad;
    public final z1 adapterResponse;
    public final AdResponseDetails response;

    public zb1(String name, String key, Object value, Object extra, d33 ad, z1 adapterResponse, AdResponseDetails response) {
        this.name = name;
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.ad = ad;
        this.adapterResponse = adapterResponse;
        this.response = response;
    }
}
