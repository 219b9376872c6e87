/*
 * PopupWindow subclass that passes the context, attributes and two style arguments straight to the
 * platform constructor.
 */
package frames;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class ContextPopupWindow extends PopupWindow {
	public ContextPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
		super(context, attributeSet, i, i2);
	}
}
