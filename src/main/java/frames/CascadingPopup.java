/*
 * A menu popup that opens submenus beside it: the menus it shows, outermost first, and the
 * handler on which hovering schedules the next submenu.
 */
package frames;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
