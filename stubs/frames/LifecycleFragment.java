/*
 * Stand-in for Play services' lifecycle fragment (Play services run only beside their app on a
 * device): starts a screen for a result from the activity it belongs to.
 */
package frames;

import android.app.Activity;
import android.content.Intent;

public final class LifecycleFragment {
    public final Activity activity;

    public LifecycleFragment(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
