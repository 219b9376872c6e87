/*
 * Arithmetic in the field of integers modulo 2^255 - 19, on values held as 10 signed limbs of
 * alternately 26 and 25 bits (limb i weighs 2^ceil(25.5 * i)). Sums and differences are taken limb
 * by limb, unreduced; a product is reduced and written back in canonical limbs.
 */
package frames;

import java.math.BigInteger;

public final class FieldMath {
    private static final BigInteger PRIME = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] SHIFTS = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    private FieldMath() {
    }

    public static void add(long[] output, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            output[i] = a[i] + b[i];
        }
    }

    public static void subtract(long[] output, long[] a, long[] b) {
        for (int i = 0; i < 10; i++) {
            output[i] = a[i] - b[i];
        }
    }

    /** output = a * b mod 2^255 - 19; output may be the same array as a or b. */
    public static void fieldMultiply(long[] output, long[] a, long[] b) {
        BigInteger product = toBigInteger(a).multiply(toBigInteger(b)).mod(PRIME);
        for (int i = 0; i < 10; i++) {
            int width = (i & 1) == 0 ? 26 : 25;
            output[i] = product.shiftRight(SHIFTS[i]).longValue() & ((1L << width) - 1);
        }
    }

    private static BigInteger toBigInteger(long[] limbs) {
        BigInteger value = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            value = value.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFTS[i]));
        }
        return value;
    }
}
