package frames;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds drawables: backgrounds and state selectors from theme colour attributes, each given as
 * {colour attribute, corner radius in dp}, tinted copies, bitmaps, and drawables by their name.
 */
public final class DrawableUtils {

    /** Alpha of a drawable that shows a disabled control. */
    private static final int DISABLED_ALPHA = 0x61;

    private DrawableUtils() {
    }

    /** A rounded shape filled with the colour that the theme attribute gives. */
    public static Drawable createBackground(Context context, int colorAttr, int radiusDp) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(ThemeUtils.resolveColor(context, colorAttr));
        shape.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
        return shape;
    }

    public static Drawable createBackground(Context context, int[] pressed, int[] normal) {
        return createSelector(context, pressed, normal);
    }

    /** One background while pressed, the other otherwise. */
    public static StateListDrawable createSelector(Context context, int[] pressed, int[] normal) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, createBackground(context, pressed[0], pressed[1]));
        selector.addState(new int[0], createBackground(context, normal[0], normal[1]));
        return selector;
    }

    /** Backgrounds for the pressed, the selected and any other state. */
    public static StateListDrawable createStateDrawable(Context context, int[] pressed, int[] selected, int[] normal) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, createBackground(context, pressed[0], pressed[1]));
        selector.addState(new int[]{android.R.attr.state_selected}, createBackground(context, selected[0], selected[1]));
        selector.addState(new int[0], createBackground(context, normal[0], normal[1]));
        return selector;
    }

    /** The theme's background of a list item that reacts to touch. */
    public static Drawable getItemBackground(Context context) {
        return ContextCompat.getDrawable(context, ThemeUtils.resolveAttribute(context, android.R.attr.selectableItemBackground));
    }

    /** A copy of the drawable tinted with the colour. */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** The drawable resource tinted with the primary text colour, as the editor's icons show. */
    public static Drawable getTintedDrawable(Resources resources, int drawableId) {
        return tint(ResourcesCompat.getDrawable(resources, drawableId, null), ResourcesCompat.getColor(resources, R.color.text_primary, null));
    }

    /** A faded copy of the drawable, as a disabled control shows it. */
    public static Drawable getDisabledDrawable(Drawable drawable) {
        Drawable faded = drawable.mutate();
        faded.setAlpha(DISABLED_ALPHA);
        return faded;
    }

    /** The drawable resource of the app with that name, or null when there is none. */
    public static Drawable fromName(String name) {
        int id = App.instance.getResources().getIdentifier(name, "drawable", App.instance.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(App.instance, id);
    }

    /** Draws the drawable at its own size (at least one pixel each way) into a new bitmap. */
    public static Bitmap toBitmap(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The storage roots that the scan service scans: the primary external storage. */
    public static List<String> getScanPaths() {
        List<String> paths = new ArrayList<>();
        paths.add(Environment.getExternalStorageDirectory().getPath());
        return paths;
    }

    /** The storage roots that the path monitor service watches: the same roots as the scan. */
    public static List<String> getMonitoredPaths() {
        return getScanPaths();
    }
}
