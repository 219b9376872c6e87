/*
 * Handles menu clicks in one of two ways, chosen by `kind`. Kind 0 forwards the item to the
 * dialog's own listener and then dismisses the dialog. Any other kind, when the held context is a
 * MainActivity, clears special mode and reapplies "normal_mode". Every click is reported as
 * consumed.
 */
package frames;

import android.content.Context;
import android.view.MenuItem;

import com.selvinex.filemanager.MainActivity;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public MenuItemClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ItemDialog dialog = (ItemDialog) obj;
                // Forwards before dismissing, so the listener still runs while the dialog is open.
                dialog.clickListener.onMenuItemClick(menuItem);
                dialog.dismiss();
                return true;
            default:
                Context context = ((ActivityHolder) obj).context;
                if (context instanceof MainActivity) {
                    MainActivity activity = (MainActivity) context;
                    activity.specialModeActive = false;
                    activity.mode = "normal_mode";
                    activity.applyMode();
                }
                return true;
        }
    }
}
