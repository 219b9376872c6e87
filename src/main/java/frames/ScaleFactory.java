package frames;

/** Packs a horizontal and a vertical scale factor into one long: x in the high 32 bits, y in the low. */
public final class ScaleFactory {
    private ScaleFactory() {
    }

    public static long pack(float scaleX, float scaleY) {
        return ((long) Float.floatToRawIntBits(scaleX) << 32) | (Float.floatToRawIntBits(scaleY) & 0xFFFFFFFFL);
    }
}
