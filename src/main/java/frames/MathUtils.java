package frames;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Static wrappers that expose RangesKt helpers to Java callers.
 */
public final class MathUtils extends RangesKt {
    /** Kotlin's Float.toInt: the whole part, toward zero. */
    public static int toInt(float value) {
        return (int) value;
    }

    /** Kotlin's Float.roundToInt: the nearest whole number, halves up. */
    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static int maxOf(int a, int b) {
        return RangesKt.maxOf(a, b);
    }

    public static long maxOf(long a, long b) {
        return RangesKt.maxOf(a, b);
    }

    public static int minOf(int a, int b) {
        return RangesKt.minOf(a, b);
    }

    public static long minOf(long a, long b) {
        return RangesKt.minOf(a, b);
    }

    /**
     * Clamps value to [min, max], e.g. coerceIn(15, 0, 10) returns 10. Throws if min exceeds max.
     */
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntProgression downTo(int from, int to) {
        return RangesKt.downTo(from, to);
    }

    public static IntProgression step(IntProgression progression, int step) {
        return RangesKt.step(progression, step);
    }

    /**
     * Excludes the end, so until(0, 3) covers 0, 1 and 2.
     */
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** The value a fraction f of the way from a to b (ColorGradient's stop positions). */
    public static float lerp(float a, float b, float f) {
        return a + f * (b - a);
    }
}
