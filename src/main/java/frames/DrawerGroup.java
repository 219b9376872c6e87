package frames;

import android.widget.CompoundButton;

import java.util.ArrayList;

/**
 * A group of the left drawer (LeftDrawerAdapter): its type (a plain entry, an expandable list of
 * children, or one with a check box), title, icon, rows and check box state.
 */
public class DrawerGroup {
    public final int type;
    public final String title;
    public final int iconRes;
    public final ArrayList children = new ArrayList();
    public CompoundButton.OnCheckedChangeListener checkListener;
    public boolean checked;

    public DrawerGroup(int type, String title, int iconRes) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    public boolean isChecked() {
        return checked;
    }
}
