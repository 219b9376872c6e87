package frames;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Lets callers reach a Context, string resources and UI-thread execution.
 * <p>
 * The measurement (analytics) code names its host by this name too: the object that holds its
 * shared components, the logger and the task queue, which each component reaches through its
 * host. ensureInitialized checks a component before it is used.
 */
public abstract class HostContext
{

    public abstract Context getContext();
    public abstract String getString(@StringRes int resId);
    public abstract String getString(@StringRes int resId, Object... fmt);
    public abstract void runOnUiThread(Runnable r);

    public AppLogger logger;
    public MeasurementTaskQueue taskQueue;
    public TimedEventTracker eventTracker;

    /** A component is used only once it exists and its initialize has run. */
    public static void ensureInitialized(BaseMeasurementService component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }
}
