/*
 * Accumulates the views of one flow line. addView inserts a view at the given index, grows
 * lineLength by the view's main margin plus main size, and raises lineHeight to the tallest cross
 * margin plus cross size seen. For example, main sizes 40 and 30, each with margin 8, give a
 * lineLength of 86. spacing, offset and maxSize are not updated here.
 */
package frames;

import android.view.View;

import java.util.ArrayList;

public final class FlowLineBuilder {
    public int lineLength;
    public int lineHeight;
    public int spacing;
    public final int maxSize;
    public final ArrayList views;
    public int offset;

    public FlowLineBuilder(int maxSize) {
        super();
        views = new ArrayList();
        spacing = 0;
        offset = 0;

        this.maxSize = maxSize;
    }

    public final void addView(int index, View view) {
        FlowLayoutParams params = (FlowLayoutParams) view.getLayoutParams();

        views.add(index, view);
        lineLength = lineLength + params.mainMargin + params.getMainSize();
        lineHeight = Math.max(lineHeight, params.crossMargin + params.getCrossSize());
    }
}
