/*
 * A popup menu shown at an anchor view with the given gravity; showing is true while it is open,
 * so a page opens it only once (MenuClickListener).
 */
package frames;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

public abstract class AnchoredPopup {
    public final Context context;
    public final int gravity;
    public boolean showing;

    protected AnchoredPopup(Context context, int gravity) {
        this.context = context;
        this.gravity = gravity;
    }

    /** Fills the menu before it is shown. */
    protected abstract void onCreateMenu(Menu menu);

    public void show(View anchor, PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popup = new PopupMenu(context, anchor, gravity);
        onCreateMenu(popup.getMenu());
        popup.setOnMenuItemClickListener(listener);
        popup.setOnDismissListener(menu -> showing = false);
        showing = true;
        popup.show();
    }
}
