/*
 * Builds background drawables from per-state colors, shape and stroke settings. The boolean flags
 * decide which state entries are added, and the result is a state list, optionally wrapped in a
 * ripple.
 */
package frames;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

public final class ShapeStateBuilder {
    public int baseColor;
    public int cornerRadius;
    public int pressedColor;
    public int selectedColor;
    public int focusedColor;
    public int checkedColor;
    public int strokeColor;
    public int strokeWidth;
    public int pressedStrokeColor;
    public int selectedStrokeColor;
    public int focusedStrokeColor;
    public int checkedStrokeColor;
    public int shape;

    public boolean hasPressedState;
    public boolean hasSelectedState;
    public boolean hasCheckedState;
    public boolean hasFocusedState;
    public boolean hasCheckedAltState;
    public boolean hasRipple;
    public int rippleColor;
    public boolean hasRippleBackground;

    /**
     * Creates one fresh GradientDrawable per call, so each state entry owns its own drawable.
     */
    public static GradientDrawable createGradient(int shape,
                                                  int cornerRadius, int color, int strokeWidth,
                                                  int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * Entries are matched in insertion order, and the first match wins. Specific states therefore
     * go first, and the empty default, which matches every state, goes last. A view that is
     * pressed and selected shows the pressed entry.
     */
    public final Drawable buildStateList() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (this.hasPressedState) {
            GradientDrawable gradientDrawable =
                    createGradient(this.shape, this.cornerRadius, this.pressedColor,
                            this.strokeWidth, this.pressedStrokeColor);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
        }

        if (this.hasSelectedState) {
            GradientDrawable gradientDrawable =
                    createGradient(this.shape, this.cornerRadius, this.selectedColor,
                            this.strokeWidth, this.selectedStrokeColor);
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, gradientDrawable);
        }

        if (this.hasFocusedState) {
            GradientDrawable gradientDrawable =
                    createGradient(this.shape, this.cornerRadius, this.focusedColor,
                            this.strokeWidth, this.focusedStrokeColor);
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, gradientDrawable);
        }

        // Either checked flag adds the same state_checked entry with checkedColor.
        if (this.hasCheckedState || this.hasCheckedAltState) {
            GradientDrawable gradientDrawable =
                    createGradient(this.shape, this.cornerRadius, this.checkedColor,
                            this.strokeWidth, this.checkedStrokeColor);
            stateListDrawable.addState(new int[]{android.R.attr.state_checked}, gradientDrawable);
        }

        GradientDrawable normalGradient =
                createGradient(this.shape, this.cornerRadius, this.baseColor,
                        this.strokeWidth, this.strokeColor);
        stateListDrawable.addState(new int[0], normalGradient);

        // The ripple wraps the whole state list as content. A mask exists only with
        // hasRippleBackground, using the same shape and radius; its black fill only defines where
        // the ripple may draw.
        if (this.hasRipple) {
            GradientDrawable rippleMask = null;
            if (this.hasRippleBackground) {
                rippleMask = new GradientDrawable();
                rippleMask.setShape(this.shape);
                rippleMask.setCornerRadius(this.cornerRadius);
                rippleMask.setColor(Color.BLACK);
            }
            RippleDrawable rippleDrawable = new RippleDrawable(
                    ColorStateList.valueOf(this.rippleColor),
                    stateListDrawable,
                    rippleMask);
            return rippleDrawable;
        }

        return stateListDrawable;
    }

    /**
     * baseColor and focusedColor are always replaced, while pressed and selected keep their colors
     * when those states are enabled. With hasPressedState true, setAllColors(RED) leaves
     * pressedColor as it was. Checked colors are never touched.
     */
    public final void setAllColors(int color) {
        this.baseColor = color;

        if (!this.hasPressedState) {
            this.pressedColor = color;
        }

        if (!this.hasSelectedState) {
            this.selectedColor = color;
        }

        this.focusedColor = color;
    }
}
