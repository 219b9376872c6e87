package frames;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import java.io.File;
import java.util.List;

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

    /** Deletes the files at the given paths off the main thread, then runs onDone on it. */
    public static void processPaths(Activity activity, List<String> paths, Runnable onDone) {
        DelayedExecutor.execute(() -> {
            for (String path : paths) {
                new File(path).delete();
            }
            DelayedExecutor.post(onDone);
        });
    }
}
