/*
 * Makes the sets that EmptySets hands out.
 */
package frames;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public final class ClockSync {
    public static Set<int[]> newIntArraySet() {
        return new HashSet<int[]>();
    }

    /** The app's default preferences, where the scan times are kept. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** An ad event and its details (to the analytics log). */
    public static void logEvent(String event, String value) {
        Analytics.logEvent(event, value);
    }

    /** An ad unit's waterfall order, as it starts to load (to the analytics log). */
    public static void logPriority(String unitKey, String priority) {
        Analytics.logEvent("ads_priority_" + unitKey, priority);
    }

    /** Whether every ad network of a unit was ready when its waterfall started. */
    public static void logReady(String unit, boolean ready) {
        Analytics.logEvent("ads_ready_" + unit, String.valueOf(ready));
    }

    /** An ad that failed to load: its type, unit and reason (to the analytics log). */
    public static void logAdFailure(String adType, String unitId, String reason) {
        Analytics.logEvent("ads_fail_" + adType, unitId + ": " + reason);
    }

    /** An ad request of a type and unit (to the analytics log). */
    public static void logRequest(String adType, String unitId) {
        Analytics.logEvent("ads_request_" + adType, unitId);
    }
}
