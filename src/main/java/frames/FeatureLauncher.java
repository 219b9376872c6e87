package frames;

import android.content.Context;

/**
 * Opens what lifts the limit that a task ended on (result code 17). The first commit does not name
 * that screen: the dialog's button only closes it, and the request is logged.
 */
public final class FeatureLauncher {
    private FeatureLauncher() {
    }

    public static void launch(Context context) {
        Analytics.log("feature_launch " + context.getPackageName());
    }
}
