/*
 * Colour helper of the app bar's tint animation (blendColors mixes two colours by a fraction);
 * the same name stands for the kind of a serial descriptor.
 */
package frames;

import androidx.core.graphics.ColorUtils;

public class MessageHelper {

    public static int blendColors(float fraction, int startColor, int endColor) {
        return ColorUtils.blendARGB(startColor, endColor, fraction);
    }
}
