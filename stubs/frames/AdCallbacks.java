/*
 * Stand-in for the ObriVik ad SDK's slot listener (told when an ad loads or fails). The name also
 * holds the Play services feature that Cast's analytics read asks for.
 */
package frames;

import com.google.android.gms.common.Feature;

public interface AdCallbacks {
    Feature ANALYTICS_FEATURE = new Feature("cast_analytics", 1L);

    void onLoaded();

    void onLoadFailed(String adKey, String reason);
}
