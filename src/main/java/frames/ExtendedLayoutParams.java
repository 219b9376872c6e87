/*
 * Margin layout params that can be made from another set, from XML attributes, or wrapping their
 * content (CustomLayoutParams adds a gravity).
 */
package frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public ExtendedLayoutParams(ExtendedLayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}
