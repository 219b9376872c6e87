/*
 * Drives a side sheet's margin on every animator frame. It computes a margin from the animated
 * fraction, the fixed start margin and 0, applies it to the shared layout params through
 * behavior.b, and requests a layout so the change is shown.
 */
package frames;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final View contentView;
    public final int startMargin;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedFraction already includes the animator's interpolator, so the margin follows
        // the eased curve.
        int margin = com.google.android.material.animation.AnimationUtils.lerp(startMargin, 0, animation.getAnimatedFraction());
        behavior.b.updateMargin(params, margin);
        // Changing the params alone does not redraw, so requestLayout makes each new margin take
        // effect.
        contentView.requestLayout();
    }

    public SideSheetAnimationUpdater(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View contentView) {
        super();
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }
}
