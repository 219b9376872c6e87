package frames;

import android.content.Context;
import android.content.res.Configuration;

/** The screen's size in pixels and its orientation, as the context's resources tell them. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Pixels of dp density-independent pixels on the app's screen. */
    public static int dpToPx(int dp) {
        return AnalyticsLogger2.dpToPx(dp);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return !isLandscape(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
