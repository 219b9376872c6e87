/*
 * Tints a view's background drawable from three sources: a tint tied to the background resource
 * (internal), a tint set through the setSupport methods, and the tint stored on the view itself.
 * readAttributes seeds these from XML, and each setter updates one source and then calls
 * applyBackgroundTint, which picks the source to use every time. The drawable manager supplies
 * resource tint lists under its own lock.
 */
package frames;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

import java.util.WeakHashMap;

public final class ViewBackgroundTintHelper {
    public final View view;
    public final TintDrawableManager drawableManager;
    /**
     * Resource id of the current background, or -1 when none is known.
     */
    public int backgroundResId = -1;
    /**
     * Tint derived from backgroundResId; null means the resource has no tint list.
     */
    public TintInfo internalBackgroundTint;
    /**
     * Tint set through the setSupport methods, and the only source the getters report.
     */
    public TintInfo backgroundTint;
    /**
     * Scratch info that applyBackgroundTint reuses so it does not allocate on every call.
     */
    public TintInfo tmpInfo;

    public ViewBackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = TintDrawableManager.get();
    }

    public final void applyBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        // Without a background there is nothing to tint.
        if (background != null) {
            // The view's own tint is consulted only when an internal tint exists, and it beats
            // both other sources when it has a list or a mode.
            if (this.internalBackgroundTint != null) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new TintInfo(3);
                }
                TintInfo info = this.tmpInfo;
                // Cleared on every call so that values from an earlier call cannot carry over once
                // the view no longer has them.
                info.tintList = null;
                info.hasTintList = false;
                info.tintMode = null;
                info.hasTintMode = false;
                WeakHashMap weakHashMap = ViewTags.viewMap;
                ColorStateList tintList = ViewInsetsCompat.getBackgroundTintList(view);
                if (tintList != null) {
                    info.hasTintList = true;
                    info.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ViewInsetsCompat.getBackgroundTintMode(view);
                if (tintMode != null) {
                    info.hasTintMode = true;
                    info.tintMode = tintMode;
                }
                if (info.hasTintList || info.hasTintMode) {
                    TintDrawableManager.tintDrawable(background, info, view.getDrawableState());
                    return;
                }
            }
            // Otherwise the support tint beats the internal tint; with both present and no view
            // tint, the support tint is applied.
            TintInfo info2 = this.backgroundTint;
            if (info2 != null) {
                TintDrawableManager.tintDrawable(background, info2, view.getDrawableState());
                return;
            }
            TintInfo info3 = this.internalBackgroundTint;
            if (info3 != null) {
                TintDrawableManager.tintDrawable(background, info3, view.getDrawableState());
            }
        }
    }

    /**
     * A resource-derived internal tint is never returned here.
     */
    public final ColorStateList getBackgroundTintList() {
        TintInfo info = this.backgroundTint;
        if (info != null) {
            return (ColorStateList) info.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getBackgroundTintMode() {
        TintInfo info = this.backgroundTint;
        if (info != null) {
            return (PorterDuff.Mode) info.tintMode;
        }
        return null;
    }

    public final void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        View view = this.view;
        Context context = view.getContext();
        int[] attrs = R.styleable.ViewBackgroundHelper;
        androidx.appcompat.widget.TintTypedArray tintArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0);
        TypedArray typedArray = tintArray.getWrappedTypeArray();
        View view2 = this.view;
        ViewTags.storeAttributes(view2, view2.getContext(), attrs, attributeSet, tintArray.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            // Index 0 holds a resource id, and its tint list, if any, becomes the internal tint.
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                TintDrawableManager manager = this.drawableManager;
                Context context2 = view.getContext();
                int resId = this.backgroundResId;
                ColorStateList tintList;
                // Lookups synchronize on the shared manager, as setBackgroundResource does.
                synchronized (manager) {
                    tintList = manager.resourceManager.getTintList(context2, resId);
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                // Tint list and mode from XML go onto the view itself, where applyBackgroundTint
                // reads them back.
                ViewInsetsCompat.setBackgroundTintList(view, tintArray.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // A missing mode reads as -1, and the parser is given null as its fallback.
                ViewInsetsCompat.setBackgroundTintMode(view, androidx.appcompat.widget.DrawableUtils.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            // Recycled in finally so the styled array is released even when a lookup throws.
            tintArray.recycle();
        }
    }

    public final void loadFromAttributes() {
        // Forgets the background resource and its tint, so afterwards only the support tint can
        // apply.
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        TintDrawableManager manager = this.drawableManager;
        ColorStateList color;
        // Without a manager no tint can be looked up, and the internal tint is cleared.
        if (manager != null) {
            Context context = this.view.getContext();
            synchronized (manager) {
                color = manager.resourceManager.getTintList(context, resId);
            }
        } else {
            color = null;
        }
        setInternalBackgroundTint(color);
        applyBackgroundTint();
    }

    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        // Null removes the internal tint entirely, which also stops the view's own tint from being
        // consulted. A non-null list replaces only the list and leaves any mode in place.
        if (colorStateList != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintInfo(3);
            }
            TintInfo info = this.internalBackgroundTint;
            info.tintList = colorStateList;
            info.hasTintList = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo(3);
        }
        TintInfo info = this.backgroundTint;
        // hasTintList is set even for a null list, and the existing mode is kept.
        info.tintList = colorStateList;
        info.hasTintList = true;
        applyBackgroundTint();
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo(3);
        }
        TintInfo info = this.backgroundTint;
        // The existing list is kept, and only the mode changes.
        info.tintMode = mode;
        info.hasTintMode = true;
        applyBackgroundTint();
    }
}
