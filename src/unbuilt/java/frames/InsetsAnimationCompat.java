/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase by forwarding the fraction,
 * interpolated fraction, duration and type mask to the wrapped object. Static helpers convert the
 * platform Bounds insets to CompatInsets and install an InsetsCallbackAdapter on a view. These
 * platform types exist only from API 30.
 */
package frames;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends InsetsAnimationBase {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(WindowInsetsAnimation wrapped) {
        // The base gets zero, null and 0L; the overridden getters read from the wrapped animation
        // instead of those base values.
        super(0, null, 0L);
        this.animation = wrapped;
    }

    @Override
    public final float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public final long getDurationMillis() {
        return animation.getDurationMillis();
    }

    @Override
    public final int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public final void setFraction(float fraction) {
        // Writes through to the platform animation, so later reads of its fraction see this value.
        animation.setFraction(fraction);
    }

    public static CompatInsets getUpperInsets(WindowInsetsAnimation.Bounds object) {
        android.graphics.Insets insets = object.getUpperBound();
        return CompatInsets.fromPlatform(insets);
    }

    public static CompatInsets getLowerInsets(WindowInsetsAnimation.Bounds object) {
        android.graphics.Insets insets = object.getLowerBound();
        return CompatInsets.fromPlatform(insets);
    }

    public static void setInsetsCallback(View view, ConstraintSetParser callback) {
        // Replaces any insets-animation callback already set on the view.
        view.setWindowInsetsAnimationCallback(new InsetsCallbackAdapter(callback));
    }
}
