package androidx.work.impl.constraints;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;

import frames.ChannelJob;
import frames.ConstraintScheduler;
import kotlinx.coroutines.CoroutineDispatcher;

/** Starts tracking a work spec's constraints (ActionRunnable2 kind 13). */
public final class d {
    private d() {
    }

    /**
     * A job that, on the dispatcher, has the tracker follow the scheduler's tracked specs (the new
     * one among them); the scheduler hears when their constraints change.
     */
    public static ChannelJob a(WorkConstraintsTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher, ConstraintScheduler scheduler) {
        ChannelJob job = new ChannelJob(dispatcher, true);
        dispatcher.dispatch(dispatcher, () -> {
            if (job.isActive()) {
                ArrayList<WorkSpec> specs;
                synchronized (scheduler.lock) {
                    specs = new ArrayList<>(scheduler.trackedSpecs.values());
                }
                tracker.replace(specs);
            }
        });
        return job;
    }
}
