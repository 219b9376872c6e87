/*
 * Computes the last element of an arithmetic progression from a toward b, for int and long. It
 * trims b back by the distance between a and b modulo the step. The helpers keep remainders
 * non-negative so that this distance is correct for negative inputs.
 */
package frames;

/**
 * 计算从 a 按 step 递进且不越过 b 的最后一个值
 */
public final class ProgressionMath {
    private static final int moduloDistanceInt(int a, int b, int c) {
        int modA = positiveModInt(a, c);
        int modB = positiveModInt(b, c);
        return positiveModInt(modA - modB, c);
    }

    private static final long moduloDistanceLong(long a, long b, long c) {
        long modA = positiveModLong(a, c);
        long modB = positiveModLong(b, c);
        return positiveModLong(modA - modB, c);
    }

    public static final int lastInt(int a, int b, int step) {
        if (step > 0) {
            // Example: with a=1, b=11 and step=3, the distance is (11 mod 3 − 1 mod 3) mod 3 = 1,
            // so the result is 10. If a is not below b, b is returned unchanged.
            b -= a < b ? moduloDistanceInt(b, a, step) : 0;
        } else {
            if (step >= 0) {
                // Reached only when step is neither positive nor negative, that is, zero.
                throw new IllegalArgumentException("Step is zero.");
            }

            // For a negative step the distance is measured from a down to b using -step. Example:
            // a=10, b=1, step=-4 gives (2 − 1) mod 4 = 1, so the result is 2.
            b += a > b ? moduloDistanceInt(a, b, -step) : 0;
        }

        return b;
    }

    public static final long lastLong(long a, long b, long step) {
        if (step > 0L) {
            b -= a < b ? moduloDistanceLong(b, a, step) : 0L;
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }

            b += a > b ? moduloDistanceLong(a, b, -step) : 0L;
        }

        return b;
    }

    private static final int positiveModInt(int a, int b) {
        a %= b;
        // Java's % keeps the dividend's sign, so -1 % 3 is -1; adding b shifts it to 2.
        return a >= 0 ? a : a + b;
    }

    private static final long positiveModLong(long a, long b) {
        a %= b;
        return a >= 0L ? a : a + b;
    }
}
