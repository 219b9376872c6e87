package frames;

import android.widget.TextView;

/** A tabbed dialog's state: the picked tab and the title that names it. */
public final class TabHolder {
    public int selectedTab;
    public final TextView titleView;

    public TabHolder(TextView titleView) {
        this.titleView = titleView;
    }
}
