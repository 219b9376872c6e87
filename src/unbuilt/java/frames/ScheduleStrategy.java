/*
 * How a periodic task is put on a scheduler: schedule starts it and gives its future, with the
 * callback that its runs report to (ScheduledTaskFactory: at a fixed rate or with a fixed delay).
 */
package frames;

import java.util.concurrent.ScheduledFuture;

public interface ScheduleStrategy {
    ScheduledFuture schedule(ActionAdapter callback);
}
