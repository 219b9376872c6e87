/*
 * The views of one row in the cleaner's result lists: icon, title, size, tick, and the group's
 * open/closed indicator.
 */
package frames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TrashRowHolder {
    public ImageView icon;
    public TextView title;
    public TextView size;
    public ImageView check;
    public ImageView indicator;
    public View childIndicator;
}
