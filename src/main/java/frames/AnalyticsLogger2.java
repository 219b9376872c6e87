/*
 * Event logging for the premium and support screens (the analytics service is not rebuilt here:
 * events go to the device log only), argument checks with the message first, and screen sizes.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

public final class AnalyticsLogger2 {
    private static final String TAG = "Analytics";

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logEvent(String event, String value) {
        Log.d(TAG, event + "=" + value);
    }

    public static void logLaunch(String source, String result) {
        logEvent("premium_launch_" + source, result);
    }

    public static void logPurchase(String source, String result) {
        logEvent("premium_purchase_" + source, result);
    }

    public static void logConversion(String event) {
        logEvent("premium_recall_conversion", event);
    }

    public static void logScheduled(String state) {
        logEvent("premium_verification", state);
    }

    public static void logPageEvent(String event, String source) {
        logEvent("premium_page_" + event, source);
    }

    public static void logRecallEvent(String event) {
        logEvent("premium_recall", event);
    }

    public static void logRestoreEvent(String event) {
        logEvent("premium_restore", event);
    }

    public static void logRestoreResult(int result, int attempts) {
        Log.d(TAG, "restore_result=" + result + " attempts=" + attempts);
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** An activity can show an ad while it is neither finishing nor destroyed. */
    public static boolean isActivityUsable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Ads may show on an activity that is still usable. */
    public static boolean canShowAd(Activity activity) {
        return isActivityUsable(activity);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Shows the loaded ad in the container (AdHelper.loadAd). */
    public static void showAd(android.content.Context context, AdSource source, android.view.ViewGroup container, NativeAdParams params) {
        AdHelper.loadAd(context, source, container, params);
    }
}
