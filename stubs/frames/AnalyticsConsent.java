/*
 * Stand-in for the Google Cast SDK's analytics consent check (Play services): it keeps the
 * timeout it was given; no consent is asked and no event is sent.
 */
package frames;

import android.content.Context;

public final class AnalyticsConsent {
    public static final CastLogger LOGGER = new CastLogger("AnalyticsConsent");
    public final Context context;
    public final long timeoutSeconds;

    public AnalyticsConsent(Context context, long timeoutSeconds) {
        this.context = context;
        this.timeoutSeconds = timeoutSeconds;
    }
}
