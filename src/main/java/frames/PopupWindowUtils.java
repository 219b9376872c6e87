/*
 * Static helper that passes the touch-modal flag straight to the given PopupWindow.
 */
package frames;

import android.widget.PopupWindow;

public abstract class PopupWindowUtils {
    public static void setPopupTouchModal(PopupWindow popupWindow, boolean isTouchModal) {
        popupWindow.setTouchModal(isTouchModal);
    }
}
