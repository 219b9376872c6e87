/*
 * Colour helper of the app bar's tint animation (blendColors mixes two colours by a fraction);
 * the same name stands for the kind of a serial descriptor.
 */
package frames;

import androidx.core.graphics.ColorUtils;

public class MessageHelper {
    /** The note editor's banner host, when the editor has one. */
    public static BannerAdHost bannerHelper;

    public static int blendColors(float fraction, int startColor, int endColor) {
        return ColorUtils.blendARGB(startColor, endColor, fraction);
    }
}
