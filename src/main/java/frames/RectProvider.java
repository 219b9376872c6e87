/*
 * Single-method interface for objects that supply an android.graphics.Rect.
 */
package frames;

import android.graphics.Rect;

public interface RectProvider {

    Rect getRect();
}
