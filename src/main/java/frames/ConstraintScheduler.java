package frames;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Tracks the constraints of foreground work (ActionRunnable2 kind 13 adds a running work's spec
 * with its tracking job): work whose constraints stop being met is stopped and no longer tracked.
 */
public final class ConstraintScheduler implements WorkConstraintsCallback {
    /** What the scheduler works for: the processor that runs the work. */
    public static final class Host {
        public final WorkProcessor processor;

        public Host(WorkProcessor processor) {
            this.processor = processor;
        }
    }

    public final Host host;
    public final Object lock = new Object();
    public final Map<String, WorkSpec> trackedSpecs = new LinkedHashMap<>();
    public final Map<String, ChannelJob> trackedJobs = new HashMap<>();
    public final WorkConstraintsTracker constraintsTracker;
    public final TaskExecutorHolder taskExecutor;

    public ConstraintScheduler(Context context, WorkProcessor processor, Executor executor) {
        this.host = new Host(processor);
        this.constraintsTracker = new WorkConstraintsTracker(context, new WorkManagerTaskExecutor(executor), this);
        this.taskExecutor = new TaskExecutorHolder(executor);
    }

    @Override
    public void onAllConstraintsMet(List<String> workSpecIds) {
    }

    @Override
    public void onAllConstraintsNotMet(List<String> workSpecIds) {
        List<WorkSpec> remaining;
        synchronized (lock) {
            for (String id : workSpecIds) {
                trackedSpecs.remove(id);
                ChannelJob job = trackedJobs.remove(id);
                if (job != null) {
                    job.cancel(null);
                }
            }
            remaining = new ArrayList<>(trackedSpecs.values());
        }
        constraintsTracker.replace(remaining);
        for (String id : workSpecIds) {
            host.processor.stopWork(id);
        }
    }
}
