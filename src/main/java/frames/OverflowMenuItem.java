/*
 * A menu item of a bar of actions that knows the view it is drawn as, so the overflow popup that
 * it opens hangs from it (OverflowMenuClickListener).
 */
package frames;

import android.view.MenuItem;
import android.view.View;

public abstract class OverflowMenuItem implements MenuItem {
    public View anchorView;
}
