/*
 * Takes an event that a producer emits (DispatchRunnable kind 26 hands one on from another thread).
 */
package frames;

import kotlin.Unit;

public interface EventSink {
    void emit(EventPayload event, Unit unit);
}
