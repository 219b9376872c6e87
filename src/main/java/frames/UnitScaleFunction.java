/*
 * A ScaleFunction that ignores both sizes and returns the packed pair (1,1); all instances compare
 * equal and share one hash.
 */
package frames;

public final class UnitScaleFunction implements ScaleFunction {

    @Override
    public final long scale(long srcSize, long dstSize) {
        return ScaleFactory.pack(1.0F, 1.0F);
    }

    @Override
    public final boolean equals(Object o) {
        // Float.compare(1.0F, 1.0F) is always 0, so this reduces to an instanceof check.
        return this == o || o instanceof UnitScaleFunction && Float.compare(1.0F, 1.0F) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
