/*
 * Draw listener that, each time the tree draws, posts a PendingAction to the main handler carrying
 * this listener.
 */
package frames;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawPostListener implements ViewTreeObserver.OnDrawListener {
    public final View anchor;
    public final DrawWatcher host;

    public DrawPostListener(DrawWatcher drawWatcher, View view) {
        this.host = drawWatcher;
        this.anchor = view;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        // Posting runs the action after the current draw pass; PendingAction receives the 8 and
        // this instance twice.
        ResourceUtils.getMainHandler().post(new PendingAction(8, this, this));
    }
}
