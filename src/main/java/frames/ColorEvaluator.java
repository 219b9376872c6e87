/*
 * Blends two ARGB colours for ColorGradient, a fraction of the way from the first to the second.
 */
package frames;

import android.animation.ArgbEvaluator;

public final class ColorEvaluator {
    public static int evaluate(float fraction, int startColor, int endColor) {
        return (Integer) ArgbEvaluator.getInstance().evaluate(fraction, startColor, endColor);
    }
}
