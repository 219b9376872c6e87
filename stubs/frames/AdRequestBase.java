/*
 * Stand-in for the Google ads SDK's ad request as the base of a native ad request
 * (NativeAdConfig), which hands on its common parts as it got them: the same request as
 * AdRequestParams; no ad is requested here, so they are only kept.
 */
package frames;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class AdRequestBase extends AdRequestParams {
    protected AdRequestBase(String adUnitId, Set keywords, String contentUrl, Map customTargeting, Bundle extras, Set categoryExclusions, Set neighboringUrls, LinkedHashMap adapterExtras, String requestAgent) {
        super(adUnitId, keywords, contentUrl, customTargeting, extras, categoryExclusions, neighboringUrls, adapterExtras, requestAgent);
    }
}
