package frames;

/**
 * The PDF view's drawing state (MultiTypeDelegate.drawOverlay): inDraw is true while the page
 * overlay draws, and is put back afterwards.
 */
public final class RenderFlags {
    public static final RenderFlags instance = new RenderFlags();

    public volatile boolean inDraw;
}
