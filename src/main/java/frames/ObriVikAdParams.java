package frames;

/**
 * The largest size, in pixels, that a native ad of the ObriVik source may take in a list row: the
 * ad rows pass the room they have (MainListAdapter, FeedAdapter, AdViewHolder, MultiTaskRunnable).
 */
public final class ObriVikAdParams implements NativeAdParams {
    public final int maxWidth;
    public final int maxHeight;

    public ObriVikAdParams(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ObriVikAdParams && ((ObriVikAdParams) obj).maxWidth == maxWidth && ((ObriVikAdParams) obj).maxHeight == maxHeight;
    }

    @Override
    public int hashCode() {
        return maxWidth * 31 + maxHeight;
    }

    @Override
    public String toString() {
        return "ObriVikAdParams(maxWidth=" + maxWidth + ", maxHeight=" + maxHeight + ")";
    }
}
