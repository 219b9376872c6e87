/*
 * Watches the activity that DispatchRunnable6 recreates through the framework hooks. Once the old
 * instance is destroyed without having started again, and an activity with the token being
 * recreated pauses, the old instance is stopped through the main thread (TaskRunnable6 kind 5),
 * once.
 */
package frames;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated; set by TaskRunnable6 kind 3, cleared once stopped. */
    public Object currentToken;
    private Activity activity;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        if (!destroyed || stopQueued || started || currentToken == null) {
            return;
        }
        try {
            if (RecreateHelper.tokenField.get(a) == currentToken) {
                Object mainThread = RecreateHelper.threadField.get(a);
                RecreateHelper.mainHandler.postAtFrontOfQueue(new TaskRunnable6(5, mainThread, currentToken));
                stopQueued = true;
                currentToken = null;
            }
        } catch (Throwable e) {
            // Without the hooks the old instance is left to the framework
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
