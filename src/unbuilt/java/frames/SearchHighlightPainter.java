/*
 * Paints search hits as filled rectangles behind one line box of a document view. For each
 * highlighter range overlapping the box's span, draw clips it to that span, maps both ends to x
 * positions through modelToView, and fills between them over the box's height, using the focus
 * paint for the range at the highlighter's focus index.
 */
package frames;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.reader.office.java.awt.Rectangle;

import java.util.ArrayList;

public final class SearchHighlightPainter implements HighlightLayer {
    public final SearchHighlighter highlighter;
    public final Paint normalPaint;
    public final Paint focusPaint;

    public SearchHighlightPainter(SearchHighlighter highlighter) {
        this.highlighter = highlighter;
        this.normalPaint = new Paint();
        this.normalPaint.setColor(highlighter.view.control.mainControl.frame.getOfficeUIconfig().searchHighlightColor);
        this.focusPaint = new Paint();
        this.focusPaint.setColor(highlighter.view.control.mainControl.frame.getOfficeUIconfig().searchFocusHighlightColor);
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void draw(Canvas canvas, LineBox bbox, int y, long pageIndex, long targetPage, float zoom) {
        SearchHighlighter highlighter = this.highlighter;
        ArrayList highlightRanges = highlighter.ranges;
        if (highlightRanges != null && !highlightRanges.isEmpty()) {
            for (int i = 0; i < highlightRanges.size(); i++) {
                HighlightRange range = (HighlightRange) highlightRanges.get(i);
                // Half-open overlap test: with a span of 20 to 40, a range 10 to 30 is clipped to
                // 20 to 30, while ranges 40 to 50 or 5 to 20 are skipped.
                if (range.end > pageIndex && range.start < targetPage) {
                    long start = Math.max(pageIndex, range.start);
                    long end = Math.min(targetPage, range.end);
                    Rectangle rect = new Rectangle();
                    highlighter.view.modelToView(start, rect, false);
                    int x1 = rect.x;
                    Rectangle rect2 = new Rectangle();
                    highlighter.view.modelToView(end, rect2, true);
                    int x2 = rect2.x;
                    // Nothing is drawn when both ends map to the same x or to reversed positions.
                    if (x1 < x2) {
                        int height = bbox.getLayoutSpan((byte) 1);
                        int h = y;
                        LayoutElement layoutElement = bbox.margins;
                        if (layoutElement != null) {
                            // A box with no previous box grows upward by the top inset, its top
                            // edge moving up by that inset times zoom; a box with no next one
                            // grows by the bottom inset; a lone box gets both.
                            if (bbox.previous == null) {
                                int i2 = layoutElement.topInset;
                                h = (int) (h - i2 * zoom);
                                height += i2;
                            }
                            if (bbox.next == null) {
                                height += layoutElement.bottomInset;
                            }
                        }
                        canvas.drawRect(x1 * zoom, h, x2 * zoom, (height * zoom) + h, i == highlighter.focusIndex ? this.focusPaint : this.normalPaint);
                    }
                }
            }
        }
    }

    @Override
    public final String getTag() {
        return "";
    }

    @Override
    public final boolean isVisible() {
        return !this.highlighter.ranges.isEmpty();
    }
}
