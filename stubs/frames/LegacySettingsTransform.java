/*
 * Stand-in for the crash reporting SDK's settings transform (Firebase) for settings JSON before
 * version 3: the expiry (expires_at, or now plus cache_duration seconds), the session's custom
 * exception limit, the feature switches and the on-demand upload pacing, each with the SDK's
 * default when absent. No report is uploaded.
 */
package frames;

import org.json.JSONObject;

public class LegacySettingsTransform {
    public final int kind;

    public LegacySettingsTransform(int kind) {
        this.kind = kind;
    }

    public RetryPolicy fromJson(TimeProvider timeProvider, JSONObject json) {
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : timeProvider.getCurrentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        JSONObject session = json.optJSONObject("session");
        int maxEvents = session != null ? session.optInt("max_custom_exception_events", 8) : 8;
        return new RetryPolicy(expiresAt, new BackoffPolicyConfig(maxEvents), json.optJSONObject("features"),
                json.optDouble("on_demand_upload_rate_per_minute", 10.0),
                json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
