/*
 * Precomputes three 10-limb field values and one stored factor from a MixedHolder's coordinates
 * and extra value. The three values come from FieldMath add, subtract and multiply. applyFactor
 * multiplies any input by the stored factor.
 */
package frames;

public final class FieldElement extends PrecomputedPoint {
    public final long[] result;

    @Override
    public final void applyFactor(long[] output, long[] input) {
        FieldMath.fieldMultiply(output, input, result);
    }

    public FieldElement(MixedHolder context) {
        long[] x = new long[10];
        long[] y = new long[10];
        long[] tmp = new long[10];
        long[] result = new long[10];
        super(x, y, tmp);
        this.result = result;
        CryptoBundle params = (CryptoBundle) context.holder;
        FieldMath.add(x, (long[]) params.yCoord, (long[]) params.xCoord);
        FieldMath.subtract(y, (long[]) params.yCoord, (long[]) params.xCoord);
        // result takes the first 10 limbs of tCoord, and every applyFactor call multiplies by
        // these.
        System.arraycopy(params.tCoord, 0, this.result, 0, 10);
        FieldMath.fieldMultiply(tmp, (long[]) context.extra, CurveConstants.FACTOR);
    }
}
