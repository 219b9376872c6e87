package frames;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** Locks an activity's screen orientation while a guide is shown, and frees it again. */
public class ActivityHelper {
    private final Activity activity;

    private ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static ActivityHelper get(Activity activity) {
        return new ActivityHelper(activity);
    }

    public void setLocked(boolean locked) {
        activity.setRequestedOrientation(locked ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
