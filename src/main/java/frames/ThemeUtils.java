package frames;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.selvinex.filemanager.App;

/** Reads colours and resources from the current theme. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The resource id that the theme attribute points at, or 0 when the theme lacks it. */
    public static int resolveAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    /** The colour that the theme attribute gives. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static boolean isLightTheme(Context context) {
        TypedValue value = new TypedValue();
        return !context.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true) || value.data != 0;
    }

    /** True while the system runs in night mode. */
    public static boolean isDarkTheme() {
        return UiMode.isNightMode(App.instance);
    }

    /** 1 in night mode, else 0. */
    public static int getThemeMode() {
        return isDarkTheme() ? 1 : 0;
    }

    /** Colours the bar's progress with the theme's accent. */
    public static void tintProgressBar(Context context, ProgressBar progressBar) {
        progressBar.setProgressTintList(ColorStateList.valueOf(resolveColor(context, androidx.appcompat.R.attr.colorAccent)));
    }

    /** The drawable, in a copy of its own tinted with the colour resource. */
    public static Drawable getTintedDrawable(int drawableRes, int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(App.instance, drawableRes)).mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(App.instance, colorRes));
        return drawable;
    }

    /** The drawable, in a copy of its own tinted with the colour. */
    public static Drawable tintDrawable(int drawableRes, int color) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(App.instance, drawableRes)).mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
