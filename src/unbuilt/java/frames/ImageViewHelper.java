/*
 * Reads image source and tint attributes for an ImageView during inflation, and later reapplies a
 * stored tint. loadFromAttributes loads the source drawable only when the view has none, passes it
 * through DrawableUtils.fixDrawable, and sets the tint list and mode on the view. applyImageTint
 * applies imageTintInfo, which must be assigned elsewhere, using the view's current drawable
 * state.
 */
package frames;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R$styleable;

public final class ImageViewHelper {
    public int imageResId = 0;
    public TintInfo imageTintInfo;
    public final ImageView imageView;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintInfo tintInfo = this.imageTintInfo;
            // With no tint info, the drawable keeps whatever tint it already has.
            if (tintInfo != null) {
                DrawableTinter.applyTint(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] attrs = R$styleable.f;
        androidx.appcompat.widget.TintTypedArray env = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0);
        TypedArray typedArray = env.getWrappedTypeArray();
        ViewTags.storeAttributes(imageView, imageView.getContext(), attrs, attributeSet, env.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                // -1 marks an absent reference; any other id, including 0, is passed to
                // DrawableLoader.
                if (resourceId != -1) {
                    drawable = DrawableLoader.getDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        // The view is updated only when loading returned a drawable. Otherwise the
                        // view keeps showing nothing.
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(env.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The -1 applies only when the value can't be read as an int. tintModeFromInt
                // falls back to null for codes it does not map.
                imageView.setImageTintMode(DrawableUtils.tintModeFromInt(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the wrapped array on every path.
            env.recycle();
        }
    }
}
