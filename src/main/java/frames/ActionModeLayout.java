/*
 * The custom view of an action mode (TaggedHolder kind 4: the main screen's selection bar), a row
 * that fills the bar.
 */
package frames;

import android.content.Context;
import android.widget.LinearLayout;

public final class ActionModeLayout extends LinearLayout {
    public final int kind;
    public final Object owner;

    public ActionModeLayout(int kind, Context context, Object owner) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }
}
