/*
 * Implements every activity lifecycle callback as a null check of its arguments, so subclasses
 * override only the events they need.
 */
package frames;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

@SuppressWarnings("ALL")
public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getClass is called only for its NullPointerException when activity is null; no other
        // work is done.
        activity.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Both the activity and the outgoing bundle must be non-null, or this throws
        // NullPointerException.
        activity.getClass();
        outState.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
