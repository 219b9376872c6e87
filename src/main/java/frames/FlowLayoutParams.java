package frames;

import android.view.ViewGroup;

/**
 * Layout params of a view in a flow line (FlowLineBuilder): the margins along the line's main
 * axis (left and right) and across it (top and bottom), and the view's size on each axis.
 */
public class FlowLayoutParams extends ViewGroup.MarginLayoutParams {
    public int mainMargin;
    public int crossMargin;

    public FlowLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlowLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
            leftMargin = margins.leftMargin;
            rightMargin = margins.rightMargin;
            topMargin = margins.topMargin;
            bottomMargin = margins.bottomMargin;
        }
        mainMargin = leftMargin + rightMargin;
        crossMargin = topMargin + bottomMargin;
    }

    /** The view's size along the line: its width. */
    public int getMainSize() {
        return width;
    }

    /** The view's size across the line: its height. */
    public int getCrossSize() {
        return height;
    }
}
