package frames;

import android.view.View;
import android.widget.CompoundButton;

/**
 * A row under a group of the left drawer (LeftDrawerAdapter): its label, what a tap and a long
 * press do, the path it stands for, and a switch when it has a checked listener.
 */
public class DrawerChild {
    public final String label;
    public final View.OnClickListener onClickListener;
    public final CompoundButton.OnCheckedChangeListener checkedListener;
    /** Whether the row shows its switch. */
    public final boolean enabled;
    public boolean checked;
    public View.OnLongClickListener longClickListener;
    public String path;

    public DrawerChild(String label, View.OnClickListener onClickListener, CompoundButton.OnCheckedChangeListener checkedListener) {
        this.label = label;
        this.onClickListener = onClickListener;
        this.checkedListener = checkedListener;
        this.enabled = checkedListener != null;
    }

    public boolean isChecked() {
        return checked;
    }
}
