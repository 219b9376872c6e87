/*
 * Layout params that add a gravity field to ExtendedLayoutParams and pass each constructor form
 * straight to its parent.
 */
package frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends ExtendedLayoutParams {
    /**
     * No constructor sets this, so it starts at 0 in every form.
     */
    public int gravity;

    public CustomLayoutParams(ExtendedLayoutParams source) {
        super(source);
    }

    public CustomLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public CustomLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLayoutParams() {
    }
}
