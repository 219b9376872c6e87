/*
 * Worker that registers with KeepAliveManager as GlobalPeriodicWork, holds for one second and
 * always reports success. Any exception from the start call or the sleep is swallowed.
 */
package com.selvinex.access.monitor;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import frames.KeepAliveManager;
import androidx.work.ListenableWorker.Result;

public final class KAWork$GlobalPeriodicWork extends Worker {
    public KAWork$GlobalPeriodicWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        try {
            KeepAliveManager.onWorkStart("GlobalPeriodicWork", this);
            Thread.sleep(1000L);
        } catch (Throwable th) {
        }
        return Result.success();
    }

    @Override
    public final void onStopped() {
        // The end signal is sent here, when the framework stops the work.
        KeepAliveManager.onWorkEnd();
    }
}
