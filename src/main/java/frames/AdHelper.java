package frames;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

/** Screen measures and small checks that the ad cards and the pages sized like them use. */
public final class AdHelper {

    private AdHelper() {
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /** A tablet-sized screen: 600 dp or more on its short side. */
    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int dpToPx(float dp) {
        return AnalyticsLogger2.dpToPx(dp);
    }

    public static int toPixels(float dp) {
        return dpToPx(dp);
    }

    public static int getDimensionSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Ads may show on an activity that is still usable. */
    public static boolean isAdAllowed(Activity activity) {
        return AnalyticsLogger2.canShowAd(activity);
    }

    /** A country code as the ad requests take it: upper case, "US" for "us". */
    public static String normalizeCountryCode(String code) {
        return code.toUpperCase(Locale.US);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }

    /**
     * Puts the loaded ad's view into the container, in place of what it held; the params give the
     * room the row has. An ad whose network object is no view leaves the container empty.
     */
    public static void loadAd(Context context, AdSource source, ViewGroup container, NativeAdParams params) {
        container.removeAllViews();
        Object ad = source.getNativeAd();
        if (ad instanceof View) {
            View view = (View) ad;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    public static void showNativeAd(Context context, AdSource source, ViewGroup container, NativeAdParams params) {
        loadAd(context, source, container, params);
    }
}
