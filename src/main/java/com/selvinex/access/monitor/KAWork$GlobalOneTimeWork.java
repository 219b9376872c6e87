/*
 * Worker that registers itself with KeepAliveManager, holds for one second, then sends the end
 * signal and reports success, whether or not the sleep was interrupted.
 */
package com.selvinex.access.monitor;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import frames.KeepAliveManager;
import androidx.work.ListenableWorker.Result;

public final class KAWork$GlobalOneTimeWork extends Worker {
    public KAWork$GlobalOneTimeWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        try {
            KeepAliveManager.onWorkStart("GlobalOneTimeWork", this);
            Thread.sleep(1000L);
        } catch (Throwable th) {
            // The end signal is sent on both the failing and the normal path, so doWork always
            // sends it before returning.
            KeepAliveManager.onWorkEnd();
            return Result.success();
        }
        KeepAliveManager.onWorkEnd();
        return Result.success();
    }

    @Override
    public final void onStopped() {
        KeepAliveManager.onWorkEnd();
    }
}
