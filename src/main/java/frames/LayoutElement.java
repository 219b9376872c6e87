package frames;

/**
 * An element of a laid-out document page (the office reader's rows, cells and their runs): the
 * text offsets it covers (start inclusive, end exclusive), its box, margins and insets, its first child
 * and its next sibling.
 */
public class LayoutElement {
    public long start;
    public long end;
    public int x;
    public int y;
    public int width;
    public int height;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    /** For an element that holds another's margins: the space above its first and below its last part. */
    public int topInset;
    public int bottomInset;
    public LayoutElement firstChild;
    public LayoutElement next;

    /** Lets go of the element's children and siblings once its page is dropped. */
    public void release() {
        firstChild = null;
        next = null;
    }

    /** The element's kind; a plain element has none. */
    public short getElementType() {
        return 0;
    }

    public LayoutStyle getStyle() {
        return null;
    }

    public LayoutBounds getBounds() {
        return null;
    }

    public LayoutContent getContent() {
        return null;
    }
}
