/*
 * Integer steps of list growth (MutableObjectArrayList): value * multiplier / divisor + addend,
 * e.g. a full array of 4 grows to 4 * 3 / 2 + 1 = 7.
 */
package frames;

public final class IntArithmetic {
    private IntArithmetic() {
    }

    public static int scaleAndAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }
}
