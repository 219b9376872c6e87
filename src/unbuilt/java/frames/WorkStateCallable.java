/*
 * Callable whose behaviour is chosen by the type code given at construction, and which reads the
 * manager's work spec state. Type 0 decides whether running should be put off: TRUE when the spec
 * is no longer enqueued, or when it is periodic or an enqueued retry whose next run time is still
 * ahead. Any other type tries to claim the work. If the stored state is ENQUEUED, it moves it to
 * RUNNING, runs a database query and sets stop reason -256, then returns TRUE; otherwise it
 * returns FALSE.
 */
package frames;

import androidx.work.WorkInfo;

import java.util.concurrent.Callable;

public final class WorkStateCallable implements Callable {
    public final int type;
    public final androidx.work.impl.e manager;

    public WorkStateCallable(androidx.work.impl.e manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final Object call() {
        int type = this.type;
        androidx.work.impl.e manager = this.manager;
        // Only 0 picks the first branch; every other value, including negatives, takes the default
        // branch.
        switch (type) {
            case 0:
                if (manager.a_10.state != WorkInfo.State.ENQUEUED) {
                    int tag = WorkLog.TAG;
                    LogManager.get();
                    return Boolean.TRUE;
                }
                // Periodic or retried work is not run before its next scheduled time
                if (manager.a_10.isPeriodic() || manager.a_10.state == WorkInfo.State.ENQUEUED && manager.a_10.attemptCount > 0) {
                    manager.f.getClass();
                    // Compares wall-clock time to the computed next run time; a time equal to it
                    // or later falls through to FALSE, so the work may run.
                    if (System.currentTimeMillis() < manager.a_10.nextRunTime()) {
                        LogManager.get();
                        int tag = WorkLog.TAG;
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                boolean b;
                final WorkSpecStore morkNetor = manager.i;
                final String c = manager.c;
                // The claim depends on the stored state being ENQUEUED; any other state leaves the
                // store untouched.
                if (morkNetor.getState(c) == WorkInfo.State.ENQUEUED) {
                    morkNetor.setState(WorkInfo.State.RUNNING, c);
                    ((Number) androidx.room.util.a.c(morkNetor.database, false, true, new WorkSpecQuery(c, 9))).intValue();
                    morkNetor.setStopReason(-256, c);
                    b = true;
                }
                else {
                    b = false;
                }
                return b;
        }
    }
}
