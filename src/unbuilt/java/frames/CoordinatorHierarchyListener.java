/*
 * Relays child add and remove events from the CoordinatorLayout to the listener the layout holds
 * in q, and skips the relay when q is null.
 */
package frames;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(final CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onChildViewAdded(final View view, final View view2) {
        final ViewGroup.OnHierarchyChangeListener q = this.layout.q;
        if (q != null) {
            q.onChildViewAdded(view, view2);
        }
    }

    @Override
    public final void onChildViewRemoved(final View view, final View view2) {
        // On removal, o(2) is called on the layout before the relay. Additions get no such call.
        this.layout.o(2);
        final ViewGroup.OnHierarchyChangeListener q = this.layout.q;
        if (q != null) {
            q.onChildViewRemoved(view, view2);
        }
    }
}
