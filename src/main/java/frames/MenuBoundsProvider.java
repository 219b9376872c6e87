package frames;

import android.graphics.Rect;

/** A screen that tells where its menu button stands in the window, so a popup menu can open there. */
public interface MenuBoundsProvider {
    Rect getMenuBounds();
}
