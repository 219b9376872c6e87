/*
 * Drives one property of a controller's target view from animator updates, with the property
 * chosen by mode. Mode 0 sets alpha and mode 1 sets uniform scale; any other mode sets vertical
 * translation.
 */
package frames;

import android.animation.ValueAnimator;
import android.view.View;

public final class MultiModeAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedViewController holder;

    public MultiModeAnimatorUpdater(AnimatedViewController controller, int i) {
        // The given i is ignored here, so this constructor always produces the translation mode.
        this.mode = 2;
        this.holder = controller;
    }

    /**
     * The byte argument only tells this constructor apart from the two-argument one; the mode
     * comes from i.
     */
    public MultiModeAnimatorUpdater(AnimatedViewController controller, int i, byte b) {
        this.mode = i;
        this.holder = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        AnimatedViewController controller = this.holder;
        switch (i) {
            case 0:
                // Alpha and scale expect a Float animated value; an int animator in these modes
                // throws ClassCastException.
                controller.targetView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View targetView = controller.targetView;
                // Setting X and Y to the same value keeps the aspect ratio, so 0.5 halves the view
                // both ways.
                targetView.setScaleX(floatValue);
                targetView.setScaleY(floatValue);
                return;
            default:
                // The translation mode expects an Integer animated value, as from
                // ValueAnimator.ofInt, and uses it in pixels.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                controller.targetView.setTranslationY(intValue);
                return;
        }
    }
}
