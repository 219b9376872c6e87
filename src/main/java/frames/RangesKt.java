/*
 * Java versions of Kotlin range helpers: clamping, min and max for int and long, and building
 * descending, half-open and re-stepped progressions on Kotlin's IntProgression and IntRange.
 */
package frames;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public class RangesKt {

    /**
     * For example, coerceIn(15, 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0. When min
     * exceeds max the call throws, whatever value is.
     */
    public static int coerceIn(int value, int min, int max) {
        if(min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        } else if(value < min) {
            return min;
        } else {
            return value > max?max:value;
        }
    }

    public static int maxOf(int value, int other) {
        return value < other?other:value;
    }

    public static long maxOf(long value, long other) {
        return value < other?other:value;
    }

    public static int minOf(int value, int other) {
        return value > other?other:value;
    }

    public static long minOf(long value, long other) {
        return value > other?other:value;
    }

    public static IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    public static IntRange until(int from, int to) {
        // Half-open, so until(2, 5) is 2..4. When to is Integer.MIN_VALUE, to - 1 would overflow,
        // so the empty range is returned instead.
        return to <= Integer.MIN_VALUE?IntRange.Companion.getEMPTY():new IntRange(from, to - 1);
    }


    public static IntProgression step(IntProgression progression, int step) {
        boolean positive;
            if(step > 0) {
                positive = true;
            } else {
                positive = false;
            }

        // Throws for a step of zero or below.
        kotlin.ranges.RangesKt.checkStepIsPositive(positive, step);
        // The new step takes the sign of the old one. For example, 10 downTo 1 with step 3 gives
        // 10, 7, 4, 1.
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), progression.getStep() > 0?step:-step);
    }
}
