/*
 * Holds a presenter, config, callback, anchor view and item list, and on a click hands them all,
 * together with the clicked view, to one static handler.
 */
package frames;

import android.view.View;

import java.util.List;

public final class BoundClickListener implements View.OnClickListener {
    public final yads.my1 presenter;
    public final yads.dt config;
    public final yads.hq0 callback;
    public final View anchor;
    public final List items;

    public BoundClickListener(View view, yads.my1 presenter, yads.dt config, yads.hq0 callback, List list) {
        this.presenter = presenter;
        this.config = config;
        this.callback = callback;
        this.anchor = view;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        yads.my1 presenter = this.presenter;
        yads.dt config = this.config;
        yads.hq0 callback = this.callback;
        View anchor = this.anchor;
        List items = this.items;

        // Passes the anchor from construction and the view that was actually clicked as separate
        // arguments, so the handler receives both.
        yads.hq0.b(presenter, config, callback, anchor, items, view);
    }
}
