/*
 * Posted runnable that updates a StatusView's attributes unless the view has been stopped; mode
 * selects the update.
 */
package frames;

public final class ViewStatusRunnable implements Runnable {
    public final int mode;
    public final StatusView view;

    public ViewStatusRunnable(StatusView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Both modes recheck stopped when they run, since the view may stop between
                // posting and execution.
                if (this.view.stopped) {
                    return;
                }
                // Mode 0 only clears this attribute slot and requests no redraw.
                this.view.attributes.set(536870922, null);
                return;
            default:
                if (this.view.stopped) {
                    return;
                }
                StatusView statusView = this.view;

                // Looks up the entry for the view's key and shows its value after the title with "
                // : " as separator.
                RegistryEntry entry = statusView.registry.find(statusView.key);

                this.view.attributes.set(1073741824, this.view.title + " : " + entry.value);
                this.view.attributes.set(26, Boolean.FALSE);

                this.view.attributes.set(536870922, null);
                // postInvalidate queues a redraw, which can be requested from a non-UI thread.
                this.view.postInvalidate();
                return;
        }
    }
}
