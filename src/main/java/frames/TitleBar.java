/*
 * The title bar of a cleaner result screen: back arrow, title and an action button that is hidden
 * until a screen gives it an image and a listener.
 */
package frames;

import android.view.View;
import android.widget.TextView;

public final class TitleBar {
    public View backButton;
    public TextView titleView;
    public View actionButton;
    public View.OnClickListener actionListener;
}
