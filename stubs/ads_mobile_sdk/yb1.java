/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the "ad failed to load" event for one listener entry, with the error and the response details.
 */
package ads_mobile_sdk;

import frames.AdResponseDetails;

public class yb1 {
    public final String name;
    public final String key;
    public final Object value;
    public final Object extra;
    public final pu0 error;
    public final AdResponseDetails response;

    public yb1(String name, String key, Object value, Object extra, pu0 error, AdResponseDetails response) {
        this.name = name;
        this.key = key;
        this.value = value;
        this.extra = extra;
        this.error = error;
        this.response = response;
    }
}
