/*
 * Told of a map of events (RunnableDispatchTask kind 25 delivers one map to each listener).
 */
package frames;

import java.util.Map;

public interface EventMapListener {
    void onEvents(Map events);
}
