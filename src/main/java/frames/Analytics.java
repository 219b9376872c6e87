/*
 * The app's event log. The analytics service that would collect these events is not rebuilt here:
 * events, properties and problems go to the device log only.
 */
package frames;

import android.util.Log;

public final class Analytics {

    /** Gets the events that the measurement API reports (through an AnalyticsEventBridge). */
    public interface Listener {
        void onEvent(String name, android.os.Bundle params);
    }
    private static final String TAG = "Analytics";
    private static final Analytics instance = new Analytics();
    /** Where the reader screens report to; the app's own log. */
    public static final Analytics delegate = instance;

    public static Analytics getInstance() {
        return instance;
    }

    public void track() {
    }

    public static void track(String event, String value) {
        logEvent(event, value);
    }

    public static void logEvent(String event, String value) {
        Log.d(TAG, event + "=" + value);
    }

    /** How an ad unit's load ended, as a screen that waited for it saw it. */
    public static void reportAdLoad(com.github.valmedex.AdUnits unit, com.github.valmedex.LoadStatus status) {
        logEvent("ad_load_" + unit.getTag(), String.valueOf(status));
    }

    public static void setProperty(String name, String value) {
        Log.d(TAG, "property " + name + "=" + value);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Exception e) {
        Log.e(TAG, message, e);
    }

    public static void logException(String message, Exception e) {
        Log.e(TAG, message, e);
    }

    /** A reader screen closed. */
    public void onReaderExit() {
        logEvent("reader_exit", null);
    }

    /** Gives a view a ripple of the given colour; the other two flags change nothing here. */
    public static void setRippleBackground(android.view.View view, int color, boolean borderless, boolean nightMode) {
        view.setBackground(new android.graphics.drawable.RippleDrawable(
                android.content.res.ColorStateList.valueOf(color), null, null));
    }
}
