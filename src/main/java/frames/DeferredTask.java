/*
 * Runnable that carries a target, a long and a kind, and on run dispatches on kind. Kind 0 stores
 * a timestamp in an OwnerRef's holder and refreshes its list, kind 1 passes the time to a
 * TimedEventTracker, and kind 21 clears the recorded scan paths. Any other kind records the time
 * on the tracker of a DelayedTaskRunner's host. Each typed constructor fixes the kind, so the
 * target has the type that run casts it to.
 */
package frames;

import java.util.ArrayList;
import java.util.Objects;

public final class DeferredTask implements Runnable {
    public final Object target;
    public final long time;
    public final int kind;

    public DeferredTask(TimedEventTracker tracker, long saveDate) {
        this.kind = 1;
        this.time = saveDate;
        // Rejects a null tracker when the task is built rather than later, when it runs.
        Objects.requireNonNull(tracker);
        this.target = tracker;
    }

    public DeferredTask(DelayedTaskRunner runner, long saveId) {
        this.kind = 2;
        this.time = saveId;
        Objects.requireNonNull(runner);
        this.target = runner;
    }

    /** Kind 21: an hour after a trash scan, the paths it reported are forgotten. */
    public DeferredTask(int kind) {
        // The target stays null, so only a kind whose branch never reads target, such as 21, can
        // run from this constructor.
        this.kind = kind;
        this.target = null;
        this.time = 0L;
    }

    public DeferredTask(OwnerRef ref, long time) {
        this.kind = 0;
        this.target = ref;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    long time = this.time;
                    OwnerRef ref = (OwnerRef) this.target;
                    TimestampListHolder holder = (TimestampListHolder) ref.owner;
                    holder.timestamp = time;
                    if (holder.source == null) {
                        return;
                    }

                    // A missing or empty list is left unchanged and refresh is skipped. With [a]
                    // the time is appended to give [a, t]; with [a, b, c] slot 1 is replaced to
                    // give [a, t, c].
                    ArrayList timestamps = holder.timestamps;
                    if (timestamps != null && !timestamps.isEmpty()) {
                        if (holder.timestamps.size() > 1) {
                            holder.timestamps.set(1, holder.timestamp);
                        } else {
                            holder.timestamps.add(Long.valueOf(holder.timestamp));
                        }

                        holder.refresh();
                    }

                    return;
                }
            case 21:
                {
                    ScanPathRecorder.scannedPaths.clear();
                    return;
                }
            case 1:
                {
                    ((TimedEventTracker) this.target).handleTime(this.time);
                    break;
                }
            default:
                {
                    final long time = this.time;
                    DelayedTaskRunner runner = (DelayedTaskRunner) this.target;
                    // Any kind not matched above lands here, so the target must be a
                    // DelayedTaskRunner whose host is a HostContext.
                    TimedEventTracker tracker = ((HostContext) runner.host).eventTracker;
                    HostContext.ensureInitialized(tracker);
                    tracker.recordTime(time);
                    runner.pendingTask = null;
                    return;
                }
        }
    }
}
