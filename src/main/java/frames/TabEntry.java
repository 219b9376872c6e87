package frames;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A tab that a tab host keeps under its id (CallbackAdapter kind 13, addTab/getTab); its view
 * tells the host's listener of a tap.
 */
public final class TabEntry {
    public final int id;
    public final TabView view;

    public TabEntry(int id, TabView view) {
        this.id = id;
        this.view = view;
    }

    /** A tab's view; a tap reaches the listener as a click on it. */
    public static class TabView extends FrameLayout {
        public Object listener;

        public TabView(Context context) {
            super(context);
            setOnClickListener(v -> {
                if (listener instanceof View.OnClickListener) {
                    ((View.OnClickListener) listener).onClick(v);
                }
            });
        }
    }
}
