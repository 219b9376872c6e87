/*
 * Layout element that renders a bordered cell. It clips to its scaled bounds, fills a background,
 * draws optional per-side borders from the document's border table and outlines itself. It then
 * marks its inner margin corners and draws its top and bottom cells, its floating shapes and its
 * ordinary children. The same child list answers layout queries: findChild maps a text offset to a
 * child, locateRect turns an offset into a rectangle in parent coordinates, and hitTest maps a
 * point back to an offset.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.reader.office.java.awt.Rectangle;

import java.util.ArrayList;

public final class BorderedCell extends LayoutElement {
    /**
     * Single paint used for every fill and line in draw. recycle clears it, so draw must not run
     * after recycle.
     */
    public Paint paint;
    public int styleIndex;
    /**
     * Index into the document's border table; a negative value means no border lines are drawn.
     */
    public int borderIndex;
    public DelegatingLayoutElement bottomCell;
    /**
     * Floating shapes added by addDrawable and drawn by drawDecorations in two passes around the
     * ordinary children. The list is null until the first shape is added.
     */
    public ArrayList children;
    public DelegatingLayoutElement topCell;

    /**
     * Walks the wrapper three levels deep, through rows, their cells and the cells' elements. It
     * sets index to value on each ShapeElement whose info type is 2 and returns true if at least
     * one was found, or false for a null wrapper.
     */
    public static boolean markBorders(DelegatingLayoutElement wrapper, int value) {
        boolean marked = false;
        if (wrapper != null) {
            for (LayoutElement row = wrapper.firstChild; row != null; row = row.next) {
                for (LayoutElement cell = row.firstChild; cell != null; cell = cell.next) {
                    for (LayoutElement element = cell.firstChild; element != null; element = element.next) {
                        if (element instanceof ShapeElement) {
                            ShapeElement shape = (ShapeElement) element;
                            ShapeInfo info = shape.info;
                            if (info != null && info.type == (byte) 2) {
                                if (info != null && info.type == (byte) 2) {
                                    shape.index = value;
                                }
                                marked = true;
                            }
                        }
                    }
                }
            }
        }
        return marked;
    }

    @Override
    public final void recycle() {
        // Base cleanup runs first. The top and bottom cells are then recycled and their references
        // dropped, so draw skips them afterwards.
        super.recycle();
        if (this.topCell != null) {
            this.topCell.recycle();
            this.topCell = null;
        }
        if (this.bottomCell != null) {
            this.bottomCell.recycle();
            this.bottomCell = null;
        }
        if (this.children != null) {
            this.children.clear();
            this.children = null;
        }
        this.paint = null;
    }

    @Override
    public final short getElementType() {
        return (short) 4;
    }

    public final void addDrawable(ShapeElement shape) {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(shape);
    }

    @Override
    public final LayoutElement findChild(long offset, int type, boolean includeEnd) {
        LayoutElement child;
        // Linear scan for the first child whose offset span contains offset; the end counts only
        // with includeEnd. For example, children spanning 0–10 and 10–20 take offset 10 to the
        // second, and offset 20 matches the second only with includeEnd.
        for (child = this.firstChild; child != null; child = child.next) {
            child.getElement();
            long start = child.startOffset;
            long end = child.endOffset;
            if (offset >= start && (offset < end || (offset == end && includeEnd))) {
                break;
            }
        }
        LayoutElement found;
        // Recurses into the found child until a child of the requested type, or of type 9, is
        // reached. When no child matches, the result is null.
        if (child != null && child.getElementType() != type && child.getElementType() != 9) {
            found = child.findChild(offset, type, includeEnd);
        } else {
            found = child;
        }
        return found;
    }

    @Override
    public final void draw(Canvas canvas, int offsetX, int offsetY, float zoom) {
        // This save pairs with the final restore, so the clip to the cell bounds covers everything
        // drawn below, children included.
        canvas.save();
        // Gives the cell's origin in canvas pixels as position times zoom plus the parent offset.
        // For example, x 100 at zoom 1.5 with offsetX 10 gives left 160.
        int left = (int) (this.x * zoom) + offsetX;
        int top = (int) (this.y * zoom) + offsetY;
        float leftF = left;
        float topF = top;
        canvas.clipRect(leftF, topF, this.width * zoom + leftF, this.height * zoom + topF);
        int scaledWidth = (int) (this.width * zoom);
        int scaledHeight = (int) (this.height * zoom);
        FillStyle fill = ((ElementProperties) this.getElement()).fill;
        // Without a fill style the cell is painted in one fixed color instead.
        if (fill != null) {
            SyncScheduler.drawBackground(canvas, getControl(), this.styleIndex, fill, new Rect(left, top, scaledWidth + left, scaledHeight + top), zoom);
        } else {
            this.paint.setColor(-1);
            canvas.drawRect(leftF, topF, scaledWidth + left, scaledHeight + top, this.paint);
        }
        if (this.borderIndex >= 0) {
            int borderWidth = (int) (this.width * zoom);
            int borderHeight = (int) (this.height * zoom);
            CueTimeline borders = this.getControl().getDocument().getBorders();
            int index = this.borderIndex;
            // Each entry supplies up to four sides, with primary, secondary, tertiary and
            // quaternary used as left, top, right and bottom. A side's primary is its color and
            // its tag is its inset before zoom.
            ParameterBundle border = (ParameterBundle) borders.entries.get(index);
            int savedColor = this.paint.getColor();
            if (border != null) {
                Measurements leftLine = border.primary;
                Measurements topLine = border.secondary;
                Measurements rightLine = border.tertiary;
                Measurements bottomLine = border.quaternary;
                if (leftLine != null) {
                    this.paint.setColor(leftLine.primary);
                    // Each vertical line is inset by its own tag and runs between the top and
                    // bottom insets. For example, left 160 with tag 2 at zoom 1.5 puts the line at
                    // x 163.
                    int lineX = (int) (leftLine.tag * zoom) + left;
                    int startY = (topLine == null ? 0 : (int) (topLine.tag * zoom)) + top;
                    float endY = borderHeight;
                    if (bottomLine != null) {
                        endY -= bottomLine.tag * zoom;
                    }
                    float lineXF = lineX;
                    canvas.drawLine(lineXF, startY, lineXF, (int) endY + top, this.paint);
                }
                if (topLine != null) {
                    this.paint.setColor(topLine.primary);
                    int lineY = (int) (topLine.tag * zoom) + top;
                    // Horizontal lines reach one pixel past each end, so they close the corners
                    // shared with the vertical lines.
                    int startX = (leftLine == null ? 0 : (int) (leftLine.tag * zoom)) + left - 1;
                    float endX = rightLine != null ? (float) borderWidth - rightLine.tag * zoom : (float) borderWidth;
                    float lineYF = lineY;
                    canvas.drawLine(startX, lineYF, (int) endX + left + 1, lineYF, this.paint);
                }
                if (rightLine != null) {
                    this.paint.setColor(rightLine.primary);
                    int lineX = (int) (borderWidth - rightLine.tag * zoom) + left;
                    int startY = (int) (topLine == null ? 0.0F : topLine.tag * zoom) + top;
                    float endY = bottomLine != null ? (float) borderHeight - bottomLine.tag * zoom : (float) borderHeight;
                    float lineXF = lineX;
                    canvas.drawLine(lineXF, startY, lineXF, (int) endY + top, this.paint);
                }
                if (bottomLine != null) {
                    this.paint.setColor(bottomLine.primary);
                    int lineY = (int) (borderHeight - bottomLine.tag * zoom) + top;
                    int startX = (leftLine != null ? (int) (leftLine.tag * zoom) : 0) + left - 1;
                    float endX = rightLine != null ? (float) borderWidth - rightLine.tag * zoom : (float) borderWidth;
                    float lineYF = lineY;
                    canvas.drawLine(startX, lineYF, (int) endX + left + 1, lineYF, this.paint);
                }
            }
            this.paint.setColor(savedColor);
        }
        canvas.save();
        int right = (int) (this.width * zoom) + left;
        int bottom = top + (int) (this.height * zoom);
        canvas.clipRect(left, top, right + 5, bottom + 5);
        this.paint.setColor(-16777216);
        float rightF = right;
        float bottomF = bottom;
        canvas.drawLine(leftF, topF, rightF, topF, this.paint);
        canvas.drawLine(leftF, topF, leftF, bottomF, this.paint);
        canvas.drawLine(rightF, topF, rightF, bottomF, this.paint);
        canvas.drawLine(leftF, bottomF, rightF, bottomF, this.paint);
        canvas.restore();
        // corner marks at the inner margins
        float markLeft = this.leftMargin * zoom + leftF;
        float markTop = this.topMargin * zoom + topF;
        this.paint.setColor(-7829368);
        canvas.drawRect(markLeft - 1.0f, markTop - 30.0f, markLeft, markTop, this.paint);
        canvas.drawRect(markLeft - 30.0f, markTop - 1.0f, markLeft, markTop, this.paint);
        float markRight = (this.width - this.rightMargin) * zoom + leftF;
        canvas.drawRect(markRight, markTop - 30.0f, markRight + 1.0f, markTop, this.paint);
        canvas.drawRect(markRight, markTop - 1.0f, markRight + 30.0f, markTop, this.paint);
        float markBottom = (this.height - this.bottomMargin) * zoom + topF;
        canvas.drawRect(markLeft - 1.0f, markBottom, markLeft, markBottom + 30.0f, this.paint);
        canvas.drawRect(markLeft - 30.0f, markBottom, markLeft, markBottom + 1.0f, this.paint);
        canvas.drawRect(markRight, markBottom, markRight + 1.0f, markBottom + 30.0f, this.paint);
        canvas.drawRect(markRight, markBottom, markRight + 30.0f, markBottom + 1.0f, this.paint);
        // The top and bottom cells get this element as parent and are drawn from the already
        // scaled origin left, top rather than from the parent offsets.
        if (this.topCell != null) {
            this.topCell.parent = this;
            this.topCell.draw(canvas, left, top, zoom);
        }
        if (this.bottomCell != null) {
            this.bottomCell.parent = this;
            this.bottomCell.draw(canvas, left, top, zoom);
        }
        // Wrap-type-6 shapes are drawn before super.draw paints the ordinary children, and the
        // rest after, so only the latter end up on top of them.
        this.drawDecorations(canvas, left, top, zoom, true);
        super.draw(canvas, offsetX, offsetY, zoom);
        this.drawDecorations(canvas, left, top, zoom, false);
        canvas.restore();
    }

    @Override
    public final void locateRect(long offset, Rectangle rectangle, boolean includeEnd) {
        // Asks a type-5 child at the offset to fill the rectangle, then shifts the result by this
        // cell's position into parent coordinates. The shift is applied even when no child is
        // found.
        LayoutElement found = this.findChild(offset, 5, includeEnd);
        if (found != null) {
            found.locateRect(offset, rectangle, includeEnd);
        }
        rectangle.x += this.x;
        rectangle.y += this.y;
    }

    @Override
    public final long hitTest(int pointX, int pointY, boolean includeEnd) {
        long result;
        int localX = pointX - this.x;
        int localY = pointY - this.y;
        LayoutElement row = this.firstChild;
        // Only a point below the first row's top starts a search for the row whose vertical span
        // holds it. For example, rows at y 0 and 20, each 20 high, take localY 25 to the second
        // row.
        if (row != null && localY > row.y) {
            while (row != null && !(localY >= row.y && localY < row.y + row.height)) {
                row = row.next;
            }
        }
        // A point above the first row, or below every row, falls back to the first child. With no
        // children the result is -1.
        LayoutElement target = row == null ? this.firstChild : row;
        if (target != null) {
            result = target.hitTest(localX, localY, includeEnd);
        } else {
            result = -1L;
        }
        return result;
    }

    // Draws floating shapes: with underContent only those with wrap type 6, otherwise all the others.
    public final void drawDecorations(Canvas canvas, int left, int top, float zoom, boolean underContent) {
        if (this.children != null && this.children.size() != 0) {
            ArrayList<ShapeElement> shapes = (ArrayList<ShapeElement>) this.children;
            if (underContent) {
                for (ShapeElement shape : shapes) {
                    if (shape instanceof WrappedShape) {
                        WrappedShape wrappedShape = (WrappedShape) shape;
                        ShapeProperties properties = wrappedShape.properties;
                        WrapSettings wrap = properties.wrap;
                        // The wrap type comes from the wrap settings when they exist, otherwise
                        // from the shape's own properties.
                        if (wrap != null ? wrap.wrapType == 6 : properties.wrapType == 6) {
                            wrappedShape.drawShape(canvas, left, top, zoom);
                            continue;
                        }
                    }
                    // A WrappedShape whose wrap type is not 6 still reaches this check, so it is
                    // drawn here only if it is also an AnchoredShape with type 6.
                    if (shape instanceof AnchoredShape) {
                        AnchoredShape anchoredShape = (AnchoredShape) shape;
                        if (anchoredShape.properties.wrapType == 6) {
                            anchoredShape.drawShape(canvas, left, top, zoom);
                        }
                    }
                }
                return;
            }
            // Shapes that are neither WrappedShape nor AnchoredShape are drawn in neither pass.
            for (ShapeElement shape : shapes) {
                if (shape instanceof WrappedShape) {
                    WrappedShape wrappedShape = (WrappedShape) shape;
                    ShapeProperties properties = wrappedShape.properties;
                    WrapSettings wrap = properties.wrap;
                    if (wrap != null ? wrap.wrapType != 6 : properties.wrapType != 6) {
                        wrappedShape.drawShape(canvas, left, top, zoom);
                        continue;
                    }
                }
                if (shape instanceof AnchoredShape) {
                    AnchoredShape anchoredShape = (AnchoredShape) shape;
                    if (anchoredShape.properties.wrapType == 6) {
                        continue;
                    }
                    anchoredShape.drawShape(canvas, left, top, zoom);
                }
            }
        }
    }
}
