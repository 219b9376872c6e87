/*
 * Sets a view's pointer icon by passing it straight to View.setPointerIcon.
 */
package frames;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconUtils {
    public static void setPointerIconCompat(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }
}
