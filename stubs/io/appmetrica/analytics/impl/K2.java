/*
 * Stand-in for an analytics SDK's helper (no registry serves it) that reads the app's standby
 * bucket from the usage stats service; nothing is reported.
 */
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;
import android.os.Build;

public final class K2 {
    /** The app's standby bucket, or null before API 28 or without the service. */
    public static Integer b(s2 reader, UsageStatsManager manager) {
        if (manager == null || Build.VERSION.SDK_INT < 28) {
            return null;
        }
        return manager.getAppStandbyBucket();
    }
}
