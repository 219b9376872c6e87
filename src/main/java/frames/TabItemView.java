/*
 * A tab's view: its label, icon or custom view laid out in a row. The content bounds are the
 * extent of the visible children, which the indicator fits when it is not full width.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabItemView extends LinearLayout {

    public TabItemView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        int left = Integer.MAX_VALUE;
        int right = 0;
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
                any = true;
            }
        }
        return any ? right - left : 0;
    }

    public int getContentHeight() {
        int top = Integer.MAX_VALUE;
        int bottom = 0;
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                top = Math.min(top, child.getTop());
                bottom = Math.max(bottom, child.getBottom());
                any = true;
            }
        }
        return any ? bottom - top : 0;
    }
}
