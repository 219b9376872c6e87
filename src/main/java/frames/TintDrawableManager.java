/*
 * The shared tinting of view backgrounds: appcompat's tint table of its drawables
 * (resourceManager) and the tinting of a drawable with a TintInfo (ViewBackgroundTintHelper).
 */
package frames;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.BackgroundTints;

public final class TintDrawableManager {
    private static TintDrawableManager instance;

    public final BackgroundTints resourceManager = new BackgroundTints();

    public static synchronized TintDrawableManager get() {
        if (instance == null) {
            instance = new TintDrawableManager();
        }
        return instance;
    }

    public static void tintDrawable(Drawable drawable, TintInfo info, int[] state) {
        BackgroundTints.tintDrawable(drawable, (ColorStateList) info.tintList, info.hasTintList,
                (PorterDuff.Mode) info.tintMode, info.hasTintMode, state);
    }
}
