/*
 * Deferred action chosen by kind. Kind 0 posts a DispatchRunnable2 with code 14 onto the
 * HandlerHost's handler, and every other kind calls countNewlyInstalledApps on a
 * HomeCornerMarkTracker.
 */
package frames;

public final class ScopedTask {
    public final int kind;
    public final Object target;

    public ScopedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // target must have the type its kind casts to, or run throws ClassCastException.
        switch (kind) {
            case 0:
                ((HandlerHost) target).handler.post(new DispatchRunnable2(this, 14));
                return;
            default:
                ((HomeCornerMarkTracker) target).countNewlyInstalledApps();
                return;
        }
    }
}
