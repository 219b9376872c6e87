/*
 * Shrinks a view as progress runs from 0 to 1 and grows it back afterwards. updateProgress reduces
 * width and height by fixed dimension amounts, keeping the bottom edge fixed and counter-scaling
 * children. createResetAnimator then animates the view and its children back to scale 1 with
 * EasingInterpolator.
 */
package frames;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.esuper.file.explorer.R;

public final class ScaleRevealAnimator extends ViewBackAnimator {
    /**
     * Pixel amounts the width and height lose at full progress, read from dimension resources.
     */
    public final float widthShrink;
    public final float heightShrink;

    public ScaleRevealAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.widthShrink = resources.getDimension(R.dimen.ih);
        this.heightShrink = resources.getDimension(R.dimen.ii);
    }

    public final AnimatorSet createResetAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f);
        View animatedView = this.view;
        animatorSet.playTogether(animatorX, ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, 1.0f));
        if (animatedView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) animatedView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                // Children get scaleY 1 as well, undoing the counter-scale that updateProgress
                // applied to them.
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new EasingInterpolator());
        return animatorSet;
    }

    public final void updateProgress(float f) {
        float interpolation = this.interpolator.getInterpolation(f);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Skipped before layout while width or height is still 0, which also keeps the divisions
        // below from dividing by zero.
        if (width > 0.0f && height > 0.0f) {
            // For example, with widthShrink 40 on a 400-pixel view at full progress, f2 is 0.1 and
            // scaleX becomes 0.9.
            float f2 = this.widthShrink / width;
            float f3 = this.heightShrink / height;
            float a = LerpUtils.lerp(0.0f, f2, interpolation);
            float a2 = LerpUtils.lerp(0.0f, f3, interpolation);
            float f4 = 1.0f - a;
            float f5 = 1.0f - a2;
            view.setScaleX(f4);
            // Pivot at the bottom edge keeps the bottom in place while the top moves down.
            view.setPivotY(height);
            view.setScaleY(f5);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are counter-scaled so their content is not squashed vertically
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    childAt.setPivotY(-childAt.getTop());
                    // Child scaleY is scaleX divided by scaleY, so its net vertical scale equals
                    // the horizontal one: with scaleX 0.9 and scaleY 0.8 a child gets 1.125, net
                    // 0.9. Pivot -top places the child's pivot at the parent's top.
                    childAt.setScaleY(f5 != 0.0f ? f4 / f5 : 1.0f);
                }
            }
        }
    }
}
