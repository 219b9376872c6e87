package frames;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * Animates the fill color of the app bar between two colors.
 */
public final class AppBarTintAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList startColor;
    public final ColorStateList endColor;
    public final TintTarget target;
    public final Integer tintKey;

    /**
     * Constructor.
     *
     * @param appBar     the {@link AppBarLayout} instance.
     * @param startColor the color that the animation starts from.
     * @param endColor   the color that the animation animates to.
     * @param target     the tint target to be applied to.
     * @param tintKey    the value that the app bar's tint key must equal for its drawable to be tinted
     *                   in {@link #onAnimationUpdate(ValueAnimator)}.
     */
    public AppBarTintAnimator(AppBarLayout appBar, ColorStateList startColor, ColorStateList endColor, TintTarget target, Integer tintKey) {
        this.appBar = appBar;
        this.startColor = startColor;
        this.endColor = endColor;
        this.target = target;
        this.tintKey = tintKey;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AppBarLayout appBar = this.appBar;
        ArrayList listeners = appBar.s;
        float fraction = (float) animator.getAnimatedValue();
        int baseColor = startColor.getDefaultColor();
        int targetColor = endColor.getDefaultColor();
        int animatedColor = MessageHelper.blendColors(fraction, baseColor, targetColor);
        ColorStateList animatedColorStateList = ColorStateList.valueOf(animatedColor);

        target.setFillColor(animatedColorStateList);

        if (appBar.w != null) {
            Integer tint = appBar.x;
            int tintColor = animatedColor;
            if (tint != null && tint.equals(this.tintKey)) {
                appBar.w.setTint(tintColor);
            }
        }
        if (!listeners.isEmpty()) {
            for (Object listener : listeners) {
                if (listener == null) {
                    if (target.state.fillColor != null) {
                        throw null;
                    }
                    continue;
                }
                ColorUpdateNotifier.dispatchUpdate();
                return;
            }
        }
    }
}
