/*
 * Forwards touches from a source view to another target (a popup, say) once a long press starts
 * it. It posts LongPressHandler runnables on the source view: kind 0 keeps the parent from
 * intercepting, kind 1 begins forwarding; clearCallbacks takes back whichever is still pending.
 * A subclass says, in startForwarding, whether forwarding may begin (for instance, once its popup
 * shows).
 */
package frames;

import android.view.View;

public abstract class TouchForwarder {
    public final View sourceView;
    public boolean forwarding;
    public LongPressHandler disallowIntercept;
    public LongPressHandler triggerLongPress;

    public TouchForwarder(View sourceView) {
        this.sourceView = sourceView;
    }

    public abstract boolean startForwarding();

    public final void clearCallbacks() {
        if (triggerLongPress != null) {
            sourceView.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            sourceView.removeCallbacks(disallowIntercept);
        }
    }
}
