/*
 * Holds a label TextView and an icon View, both null until assigned.
 */
package frames;

import android.view.View;
import android.widget.TextView;

public final class LabelIconHolder {
    public TextView label;
    public View icon;
}
