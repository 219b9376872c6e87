package frames;

public final class ScrollState {
    public int position;
    public float offsetX;
    public float offsetY;
    public boolean expanded;
    public Object tag;
}
