/*
 * Stand-in for the crash reporting SDK's settings request helper (Firebase): the settings address
 * (label) and the query parameters and headers that a settings request carries. The stand-in
 * knows no settings address, so SwitchCallable kind 9 fetches nothing.
 */
package frames;

import java.util.HashMap;

public final class CrashlyticsRequestHelper {
    public String label;

    public static HashMap buildQueryParams(SettingsRequest request) {
        HashMap params = new HashMap();
        if (request.f != null) {
            params.put("instance", request.f);
        }
        return params;
    }

    public static void applyHeaders(CryptoBundle bundle, SettingsRequest request) {
        bundle.header("Accept", "application/json");
    }
}
