/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * the parameters of an ad request: the unit, keywords, content URL, extras and
 * targeting sets, as InterstitialAdController passes them (and NativeAdConfig, through AdRequestBase).
 */
package frames;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class AdRequestParams {
    public final String adUnitId;
    public final Set keywords;
    public final String contentUrl;
    public final Map customTargeting;
    public final Bundle extras;
    public final Set categoryExclusions;
    public final Set neighboringUrls;
    public final Map adapterExtras;
    public final Object requestAgent;

    public AdRequestParams(String adUnitId, Set keywords, String contentUrl, Map customTargeting, Bundle extras, Set categoryExclusions, Set neighboringUrls, Map adapterExtras, Object requestAgent) {
        this.adUnitId = adUnitId;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.extras = extras;
        this.categoryExclusions = categoryExclusions;
        this.neighboringUrls = neighboringUrls;
        this.adapterExtras = adapterExtras;
        this.requestAgent = requestAgent;
    }
}
