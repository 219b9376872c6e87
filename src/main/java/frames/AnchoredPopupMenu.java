package frames;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

/** A popup menu at an anchor view, placed by the given gravity. */
public class AnchoredPopupMenu extends PopupMenu {

    public AnchoredPopupMenu(Context context, View anchor, int gravity, boolean unused) {
        super(context, anchor, gravity);
    }

    public interface OnMenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
    }
}
