/*
 * Click listener that forwards each view click to the activity held by an EventPresenter, passing
 * the event name fixed at construction.
 */
package frames;

import android.view.View;

public final class ClickEventListener implements View.OnClickListener {
    public final EventPresenter presenter;
    public final String eventName;

    public ClickEventListener(EventPresenter presenter, String eventName) {
        this.presenter = presenter;
        this.eventName = eventName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Reads presenter.activity on every click rather than caching it, so the activity current
        // at click time receives the event; the second argument is always false.
        this.presenter.activity.handleEvent(this.eventName, false);
    }
}
