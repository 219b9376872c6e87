/*
 * A layout holding one child whose measure and layout LayoutRequester marks dirty before it
 * requests a new layout pass; each pass clears the flag it served.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ResizableLayout extends FrameLayout {
    public View child;
    public boolean measureDirty;
    public boolean layoutDirty;

    public ResizableLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureDirty = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutDirty = false;
    }
}
