/*
 * Computes a packed x/y scale from packed source and destination sizes, with mode choosing the
 * rule. Mode 0 uses the larger axis ratio, 1 each axis separately, 2 height only, 3 width only and
 * 4 the smaller ratio; any other mode uses the smaller ratio only when the source does not fit.
 */
package frames;

public final class ScaleStrategy implements ScaleFunction {
    public final int mode;

    public ScaleStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public final long scale(long srcSize, long dstSize) {
        switch (this.mode) {
            case 0:
                // For example, a 100x50 source into 200x200 gives ratios 2 and 4: mode 0 yields 4
                // on both axes, mode 4 yields 2, and mode 1 yields 2 and 4.
                float fMax = Math.max(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
                return ScaleFactory.pack(fMax, fMax);
            case 1:
                return ScaleFactory.pack(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
            case 2:
                float fHeight = PackedSize.height(dstSize) / PackedSize.height(srcSize);
                return ScaleFactory.pack(fHeight, fHeight);
            case 3:
                float fWidth = PackedSize.width(dstSize) / PackedSize.width(srcSize);
                return ScaleFactory.pack(fWidth, fWidth);
            case 4:
                float fMin = Math.min(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
                return ScaleFactory.pack(fMin, fMin);
            default:
                // Only scales down when the source does not fit.
                if (PackedSize.width(srcSize) <= PackedSize.width(dstSize) && PackedSize.height(srcSize) <= PackedSize.height(dstSize)) {
                    // Here a 100x50 source in 200x200 stays at scale 1 instead of growing.
                    return ScaleFactory.pack(1.0f, 1.0f);
                }
                float min = Math.min(PackedSize.width(dstSize) / PackedSize.width(srcSize), PackedSize.height(dstSize) / PackedSize.height(srcSize));
                return ScaleFactory.pack(min, min);
        }
    }
}
