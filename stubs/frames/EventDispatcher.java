/*
 * Stand-in for the analytics event dispatcher (TaskRunnable6 kind 22 hands it events): its sink
 * writes them to the device log; no event leaves the device. The first commit gives the same name
 * to the hand-over of a media session's control event to its listener (TaskRunnable kind 1).
 */
package frames;

import android.util.Log;

public final class EventDispatcher {
    /** How events are sent; 0, the only mode here, is the device log. */
    public static int mode;

    public final Sink sink = events -> {
        for (LogEvent event : events) {
            Log.d("EventDispatcher", "event from " + event.source);
        }
    };

    /** Hands a media session's control event to its listener, if it has one (TaskRunnable kind 1). */
    public static void dispatch(ControlEvent.Listener target, ControlEvent event) {
        if (target != null) {
            target.onControlEvent(event);
        }
    }

    public interface Sink {
        void send(LogEvent[] events);
    }
}
