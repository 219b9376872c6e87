/*
 * Stand-in for the office reader's view tree node (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): position, size, links and text offsets, with plain geometry
 * and no layout of its own.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.reader.office.java.awt.Rectangle;

public class BaseView {
    public int x;
    public int y;
    public int width;
    public int height;
    public BaseView parent;
    public BaseView firstChild;
    public BaseView next;
    public BaseView prev;
    public Element element;
    public long startOffset;
    public long endOffset;

    public short getType() {
        return 0;
    }

    /** Drops the children. */
    public void dispose() {
        firstChild = null;
    }

    /** Draws the children that lie in the clip, at the origin moved by this view's position. */
    public void draw(Canvas canvas, int originX, int originY, float scale) {
        int left = originX + (int) (x * scale);
        int top = originY + (int) (y * scale);
        Rect clip = canvas.getClipBounds();
        for (BaseView child = firstChild; child != null; child = child.next) {
            if (child.isInClip(clip, left, top, scale)) {
                child.draw(canvas, left, top, scale);
            }
        }
    }

    public boolean isInClip(Rect clip, int originX, int originY, float scale) {
        int left = originX + (int) (x * scale);
        int top = originY + (int) (y * scale);
        return Rect.intersects(clip, new Rect(left, top, left + (int) (width * scale), top + (int) (height * scale)));
    }

    /** The view's own bounds, in its parent's coordinates less its position. */
    public void getBoundsByOffset(long offset, Rectangle rect, boolean forward) {
        rect.x = 0;
        rect.y = 0;
        rect.width = width;
        rect.height = height;
    }

    public long getOffsetAt(int pointX, int pointY, boolean forward) {
        return startOffset;
    }

    /** Axis 0 is the width, any other the height. */
    public int getLayoutSpan(byte axis) {
        return axis == 0 ? width : height;
    }

    public PageContainer getView() {
        return parent == null ? null : parent.getView();
    }

    public OfficeControl getControl() {
        return parent == null ? null : parent.getControl();
    }

    public TextDocument getDocument() {
        return parent == null ? null : parent.getDocument();
    }
}
