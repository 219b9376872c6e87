/*
 * Simulates a split install in two stages on the SplitInstallSimulator's executor. A mode 1 worker
 * reports progress in three one-second steps, then queues a mode 0 worker with the same lists and
 * duration. A mode 0 worker either fails on a simulated network error, hands the session list to
 * an ingestion executor, or records the lists as installed and reports state 5. Mode 1 also stops
 * early once the simulator's status becomes 6, 7 or 9.
 */
package frames;

import android.os.SystemClock;

import com.google.android.play.core.splitinstall.zzo;

import java.util.ArrayList;

public final class SplitInstallWorker implements Runnable {
    public final long duration;
    public final ArrayList sessionList;
    public final ArrayList pendingList;
    public final ArrayList failedList;
    public final SplitInstallSimulator manager;
    /**
     * Either 0 or 1, fixed by which constructor is used; the two constructors differ only in where
     * duration appears.
     */
    public final int mode;

    public SplitInstallWorker(SplitInstallSimulator manager, ArrayList sessionList, ArrayList pendingList, ArrayList failedList, long duration) {
        this.mode = 0;
        this.manager = manager;
        this.sessionList = sessionList;
        this.pendingList = pendingList;
        this.failedList = failedList;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SplitInstallSimulator manager = this.manager;
                zzo ingestionProvider = manager.ingestionProvider;
                // A set networkError flag ends the install with state 6 and error code -6 before
                // any target is consulted.
                if (manager.networkError.get()) {
                    manager.updateState(6, -6, null, null, null, null, null);
                    return;
                }
                IngestionTarget target = ingestionProvider.zza();
                ArrayList pendingList = this.pendingList;
                ArrayList failedList = this.failedList;
                long duration = this.duration;
                // With an ingestion target, completion is left to IngestionCallback. The work is
                // queued only when SplitCompatState has an instance; otherwise an error is logged
                // and no state is reported.
                if (target != null) {
                    IngestionTarget currentTarget = ingestionProvider.zza();
                    IngestionCallback callback = new IngestionCallback(manager, pendingList, failedList, duration, false, this.sessionList);
                    IngestionExecutor ingestionExecutor = (IngestionExecutor) currentTarget;
                    if (SplitCompatState.instance.get() != null) {
                        ingestionExecutor.executor.execute(new TaskRunnable(23, ingestionExecutor, this.sessionList, callback));
                        return;
                    } else {
                        MeasurementLogger.logError("Ingestion should only be called in SplitCompat mode.");
                        return;
                    }
                }
                // Without a target, pendingList is added to installedModules and failedList to
                // installedLanguages. State 5 then reports the full duration as both progress and
                // total.
                manager.installedModules.addAll(pendingList);
                manager.installedLanguages.addAll(failedList);
                manager.updateState(5, 0, Long.valueOf(duration), Long.valueOf(duration), null, null, null);
                return;
            default:
                long reported = 0;
                int attempt = 0;
                while (true) {
                    SplitInstallSimulator simulator = this.manager;
                    long totalDuration = this.duration;
                    if (attempt >= 3) {
                        simulator.executor.execute(new SplitInstallWorker(simulator, this.sessionList, this.pendingList, this.failedList, totalDuration));
                        return;
                    }
                    // Each step adds a third of the duration, capped at the total. A duration of
                    // 1000 reports 333, 666 and 999, leaving the full value to the mode 0 step.
                    reported = Math.min(totalDuration, (totalDuration / 3) + reported);
                    simulator.updateState(2, 0, Long.valueOf(reported), Long.valueOf(totalDuration), null, null, null);
                    SystemClock.sleep(1000L);
                    InstallState state = simulator.currentState();
                    // Reading status 9, 7 or 6 after the pause ends the simulation without queuing
                    // the completion step.
                    if (((InstallStateSnapshot) state).status == 9) {
                        return;
                    }
                    int status = ((InstallStateSnapshot) state).status;
                    if (status != 7 && status != 6) {
                        attempt++;
                    } else {
                        return;
                    }
                }
        }
    }

    public SplitInstallWorker(SplitInstallSimulator manager, long duration, ArrayList sessionList, ArrayList pendingList, ArrayList failedList) {
        this.mode = 1;
        this.manager = manager;
        this.duration = duration;
        this.sessionList = sessionList;
        this.pendingList = pendingList;
        this.failedList = failedList;
    }
}
