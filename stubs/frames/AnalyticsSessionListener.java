/*
 * Stand-in for the Cast SDK's listener that starts session analytics once the status-code
 * dictionaries are read (Play services, analytics); no read succeeds here (ClientApi), and no
 * event is sent.
 */
package frames;

import com.google.android.gms.tasks.OnSuccessListener;

public final class AnalyticsSessionListener implements OnSuccessListener {
    public final int mode;
    public final CastAnalyticsLogger logger;
    public final String packageName;
    public final android.content.SharedPreferences prefs;

    public AnalyticsSessionListener(int mode, CastAnalyticsLogger logger, String packageName,
            android.content.SharedPreferences prefs) {
        this.mode = mode;
        this.logger = logger;
        this.packageName = packageName;
        this.prefs = prefs;
    }

    @Override
    public void onSuccess(Object dictionaries) {
    }
}
