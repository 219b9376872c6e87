/*
 * The activity that a file task asks for permission through: an operation dialog, the save
 * screen and the SAF provider attach one to their task, so that a task that meets a folder it
 * may not write can ask the user from that screen.
 */
package frames;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PermissionRequest {
    public final WeakReference<Activity> activityRef;

    public PermissionRequest(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final Activity getActivity() {
        return activityRef.get();
    }
}
