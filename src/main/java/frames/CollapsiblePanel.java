/*
 * A panel whose first child is its header and whose other children hide while it is collapsed;
 * PanelToggleClickListener opens and closes it.
 */
package frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CollapsiblePanel extends LinearLayout {
    public boolean collapsed;

    public CollapsiblePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(collapsed ? View.GONE : View.VISIBLE);
        }
    }
}
