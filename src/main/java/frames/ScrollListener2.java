package frames;

/** Hears a scroll reach its limit and how far it has gone. */
public interface ScrollListener2 {
    void onScrollLimit(int x, int y, int max, boolean atEnd);

    void onScrollProgress(int x, int y, int oldX, int oldY);
}
