package frames;

import android.app.Activity;

/** The image viewer's helper bound to its activity. */
public final class ActivityDelegate {
    public final Activity activity;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }
}
