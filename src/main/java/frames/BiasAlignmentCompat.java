/*
 * Holds a horizontal and a vertical bias and turns them into a packed x/y offset that places
 * content of a given size inside an available space. equals and hashCode compare both floats with
 * Float.compare semantics, so NaN equals NaN.
 */
package frames;

public final class BiasAlignmentCompat {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignmentCompat(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Both longs pack width in the high 32 bits and height in the low 32 bits.
    public final long computeOffset(long size, long space, boolean leftToRight) {
        // halfHeight is half the leftover vertical space from the low 32 bits. Each axis is
        // round((1 + bias) * leftover / 2): with space height 100, size 40 and bias 0 this gives
        // 30; bias -1 gives 0 and bias 1 gives 60. A negative leftover, when the content is larger
        // than the space, gives negative offsets.
        float halfHeight = (((int) (4294967295L & space)) - ((int) (size & 4294967295L))) / 2.0f;
        float bias = this.horizontalBias;
        // When leftToRight is false the horizontal bias is negated, which mirrors the position:
        // bias -1 with width leftover 60 yields x 0 in left-to-right but x 60 otherwise.
        return ObjectsUtil.pack(MathUtils.roundToInt(((leftToRight ? bias : (-1.0f) * bias) + 1.0f) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f)), MathUtils.roundToInt((1.0f + this.verticalBias) * halfHeight));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignmentCompat)) {
            return false;
        }
        BiasAlignmentCompat biasAlignmentCompat = (BiasAlignmentCompat) obj;
        return Float.compare(this.horizontalBias, biasAlignmentCompat.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignmentCompat.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + Float.hashCode(this.horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return "BiasAlignmentCompat(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
