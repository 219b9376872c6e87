/*
 * Service that runs one path scan at a time. onStartCommand takes the scan path list, wraps it in
 * a PathScanTask with scanRunnable as its callback and submits it to ScanScheduler. onDestroy
 * cancels that task's future and drops pending handler messages. Bound clients talk through a
 * Messenger on the UI handler.
 */
package com.selvinex.access.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.selvinex.access.scan.FileScanTask;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.base.BaseService;

import frames.DelayedExecutor;
import frames.CallbackAdapter3;
import frames.DispatchRunnable2;
import frames.DrawableUtils;
import frames.PathScanTask;
import frames.ServiceConnectionDispatcher;
import frames.UiHandler;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class PathScanService extends BaseService {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public final UiHandler handler = new UiHandler(1);
    public final Messenger messenger = new Messenger(this.handler);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public boolean destroyed;
    public PathScanTask scanTask;
    public final CallbackAdapter3 scanRunnable = new CallbackAdapter3(this, 4);
    public final ServiceConnectionDispatcher stopRunnable = new ServiceConnectionDispatcher(this, 3);

    @Override
    public void onCreate() {
        super.onCreate();
        if (App.instance == null) {
            stopSelf();
        } else {
            // The returned list is not kept; onStartCommand fetches it again.
            DrawableUtils.getScanPaths();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding also queues work on the background runner before handing out the binder.
        Runnable r = new DispatchRunnable2(this, 10);
        DelayedExecutor.execute(r);
        return this.messenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // compareAndSet lets only the first start through until onDestroy clears the flag, and
        // later starts return at once. Every path returns START_NOT_STICKY, so the system does not
        // restart the service after it is killed.
        if (!this.running.compareAndSet(false, true)) {
            return Service.START_NOT_STICKY;
        }
        if (App.instance == null) {
            return Service.START_NOT_STICKY;
        }
        List list = DrawableUtils.getScanPaths();
        PathScanTask task = new PathScanTask(list, this.scanRunnable, 4);
        this.scanTask = task;
        FileScanTask.submit(task);
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
        this.running.set(false);
        if (this.scanTask != null) {
            // The lookup and the cancel happen under the ScanScheduler class lock. cancel(true)
            // interrupts the task if it is already running.
            synchronized (FileScanTask.class) {
                FileScanTask.removeFinished();
                Future future = (Future) FileScanTask.futures.get(this.scanTask);
                if (future != null) {
                    future.cancel(true);
                }
            }
        }
        this.handler.removeCallbacksAndMessages(null);
    }
}
