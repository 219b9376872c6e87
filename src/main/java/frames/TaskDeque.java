/*
 * The tasks an event loop has queued to run next, in order (TaskQueueBase).
 */
package frames;

import java.util.ArrayDeque;

public final class TaskDeque extends ArrayDeque<Object> {
}
