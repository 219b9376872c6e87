package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * appcompat's tint table of its drawables and its tinting of a drawable, which it keeps
 * package-private (ResourceManagerInternal), for the background tint helper
 * (frames.TintDrawableManager).
 */
public final class BackgroundTints {

    /** The tint appcompat gives the drawable resource, or null where it gives none. */
    public ColorStateList getTintList(Context context, int resId) {
        return ResourceManagerInternal.get().getTintList(context, resId);
    }

    /** Tints the drawable for the state with the list and mode that are set. */
    public static void tintDrawable(Drawable drawable, ColorStateList tintList, boolean hasTintList,
            PorterDuff.Mode tintMode, boolean hasTintMode, int[] state) {
        TintInfo info = new TintInfo();
        info.mTintList = tintList;
        info.mHasTintList = hasTintList;
        info.mTintMode = tintMode;
        info.mHasTintMode = hasTintMode;
        ResourceManagerInternal.tintDrawable(drawable, info, state);
    }
}
