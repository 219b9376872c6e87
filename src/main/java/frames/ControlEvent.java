package frames;

import android.os.Bundle;

/**
 * A control event that a media session hands to its listener (TaskRunnable kind 1): an action
 * name with its extras.
 */
public final class ControlEvent {
    /** Hears a session's control events. */
    public interface Listener {
        void onControlEvent(ControlEvent event);
    }

    public final String action;
    public final Bundle extras;

    public ControlEvent(String action, Bundle extras) {
        this.action = action;
        this.extras = extras;
    }
}
