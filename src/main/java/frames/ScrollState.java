package frames;

public final class ScrollState {
    /** The office reader's shared scroll state: dirty once a touch or a finished fling asks for a redraw. */
    public static final ScrollState INSTANCE = new ScrollState();
    public boolean dirty;
    public int position;
    public float offsetX;
    public float offsetY;
    public boolean expanded;
    public Object tag;
}
