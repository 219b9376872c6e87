/*
 * Stand-in for the Cast SDK's feature usage tracker (Play services, analytics): keeps the features
 * seen and their times in the preferences the analytics setup hands it; its report sends nothing.
 */
package frames;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.cast.zzpb;

import java.util.HashSet;
import java.util.Set;

public final class FeatureUsageTracker {
    public static final CastLogger LOGGER = new CastLogger("FeatureUsageAnalytics");
    /** The Cast SDK version the stored times belong to. */
    public static final String sdkVersion = "22.0.0";
    public static FeatureUsageTracker instance;
    public final SharedPreferences prefs;
    public final CastAnalyticsLogger logger;
    public final String packageName;
    public final HashSet detectedFeatures = new HashSet<>();
    public final HashSet reportedFeatures = new HashSet<>();
    public long lastReportTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Marks every detected feature reported; no event is sent. */
    public final Runnable reportTask = this::report;

    public FeatureUsageTracker(SharedPreferences prefs, CastAnalyticsLogger logger, String packageName) {
        this.prefs = prefs;
        this.logger = logger;
        this.packageName = packageName;
    }

    private void report() {
        synchronized (FeatureUsageTracker.class) {
            reportedFeatures.addAll(detectedFeatures);
            lastReportTime = System.currentTimeMillis();
            prefs.edit().putLong("feature_usage_last_report_time", lastReportTime).apply();
        }
    }

    public static zzpb featureFromName(String name) {
        try {
            return zzpb.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static synchronized void recordUsage(zzpb feature) {
        FeatureUsageTracker tracker = instance;
        if (tracker != null && tracker.detectedFeatures.add(feature)) {
            tracker.prefs.edit().putLong("feature_usage_timestamp_detected_feature_" + feature.name(),
                    System.currentTimeMillis()).apply();
        }
    }

    public void removeKeys(Set keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Object key : keys) {
            editor.remove((String) key);
        }
        editor.apply();
    }
}
