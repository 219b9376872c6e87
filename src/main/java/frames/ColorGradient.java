/*
 * Holds a gradient as parallel arrays of colors and stop positions. It can overwrite itself with a
 * blend of two other gradients of equal color count.
 */
package frames;

public class ColorGradient {
    private final int[] mColors;
    private final float[] mPositions;

    public int[] getColors() {
        return this.mColors;
    }

    public float[] getPositions() {
        return this.mPositions;
    }

    public int getCount() {
        return this.mColors.length;
    }

    public ColorGradient(float[] fArr, int[] iArr) {
        this.mPositions = fArr;
        this.mColors = iArr;
    }

    /**
     * Writes into this gradient's own arrays at every index of the inputs' color arrays. So this
     * gradient's arrays, and both inputs' position arrays, must be at least that long. f is the
     * blend amount passed to both the position and the color interpolation.
     */
    public void lerpFrom(ColorGradient colorGradient, ColorGradient colorGradient2, float f) {
        if (colorGradient.mColors.length != colorGradient2.mColors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + colorGradient.mColors.length + " vs " + colorGradient2.mColors.length + ")");
        }
        for (int i = 0; i < colorGradient.mColors.length; i++) {
            this.mPositions[i] = MathUtils.lerp(colorGradient.mPositions[i], colorGradient2.mPositions[i], f);
            this.mColors[i] = ColorEvaluator.evaluate(f, colorGradient.mColors[i], colorGradient2.mColors[i]);
        }
    }
}
