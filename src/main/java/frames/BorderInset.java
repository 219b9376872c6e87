package frames;

/** The width of a border that a shape is drawn inside (TaggedAdapter.applyInsetTransform). */
public final class BorderInset {
    public final float size;

    public BorderInset(float size) {
        this.size = size;
    }
}
