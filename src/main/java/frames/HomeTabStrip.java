package frames;

import android.app.Activity;

/** The main screen's strip of home tabs: its activity and the paddings its tab items use. */
public final class HomeTabStrip {
    public final Activity activity;
    /** Start padding of the selected tab, which shows its title. */
    public int selectedPaddingStart;
    /** Padding on both sides of an unselected tab's icon. */
    public int iconPadding;

    public HomeTabStrip(Activity activity, int selectedPaddingStart, int iconPadding) {
        this.activity = activity;
        this.selectedPaddingStart = selectedPaddingStart;
        this.iconPadding = iconPadding;
    }
}
