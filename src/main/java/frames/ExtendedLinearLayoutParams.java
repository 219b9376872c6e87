/*
 * LinearLayout.LayoutParams subtype that adds no fields; every constructor passes straight
 * through, so it fits wherever those params are expected.
 */
package frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLinearLayoutParams extends LinearLayout.LayoutParams {
    public ExtendedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Reads width, height, margins, weight and gravity from the attributes.
     */
    public ExtendedLinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
