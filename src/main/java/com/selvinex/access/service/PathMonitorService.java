/*
 * Background service that watches storage for changes. onCreate loads the monitored path list and
 * starts a setup thread. onStartCommand then creates a CryptoBundle monitor with its own thread,
 * plus a set of MediaStore content observers that share one executor, one handler, the known path
 * list and the same callback. onDestroy tears these down, and clients talk to the service through
 * the Messenger returned by onBind.
 */
package com.selvinex.access.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.provider.MediaStore;

import com.selvinex.filemanager.base.BaseService;

import frames.CryptoBundle;
import frames.DrawableUtils;
import frames.MediaStoreObserver;
import frames.MonitorTask;
import frames.NamedThreadFactory;
import frames.ServiceConnectionDispatcher;
import frames.ServiceGuard;
import frames.TaskResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PathMonitorService extends BaseService {
    public CryptoBundle pathMonitor;
    public CopyOnWriteArrayList knownPaths;
    public CopyOnWriteArrayList observers;
    /**
     * Created without a Looper argument while the service is built, so it posts to the main
     * thread. It is handed to every observer.
     */
    public final Handler handler = new Handler();
    public final AtomicInteger counter = new AtomicInteger(0);
    /**
     * Keeps onStartCommand from setting things up twice. It is set true there and false in
     * onCreate and onDestroy.
     */
    public volatile boolean running = false;
    public final Messenger messenger = new Messenger(new Handler());
    public volatile Messenger clientMessenger;
    public final Object lock = new Object();
    public volatile boolean scanEnabled = true;
    public final ServiceConnectionDispatcher connection = new ServiceConnectionDispatcher(this, 2);
    public final MonitorTask scanTask = new MonitorTask(this, 3);
    public final MonitorTask pollTask = new MonitorTask(this, 4);
    public final TaskResult callback = new TaskResult(this, 15);

    @Override
    public final void onCreate() {
        super.onCreate();
        if (!ServiceGuard.canRun(this)) {
            // When the guard refuses, nothing is set up and no thread starts.
            return;
        }
        running = false;
        // The copy-on-write list is handed to every observer built in onStartCommand. Iterating
        // over it never throws ConcurrentModificationException.
        knownPaths = new CopyOnWriteArrayList(DrawableUtils.getMonitoredPaths());
        new Thread(new MonitorTask(this, 2)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running = false;
        try {
            if (pathMonitor != null) {
                pathMonitor.shutdown();
            }
            // All teardown shares one try block. An exception in an earlier step ends it, and the
            // exception is discarded.
            unbindService(connection);
            if (observers != null) {
                Iterator it = observers.iterator();
                while (it.hasNext()) {
                    getContentResolver().unregisterContentObserver((MediaStoreObserver) it.next());
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ScheduledThreadPoolExecutor executor;
        Uri uri;
        // A repeat start while running returns 1, START_STICKY, without rebuilding anything. The
        // value 2 is START_NOT_STICKY, returned when the guard refuses.
        if (running) {
            return 1;
        }
        if (!ServiceGuard.canRun(this)) {
            return 2;
        }
        running = true;
        // Built only once per service instance. Its thread gets Thread.MAX_PRIORITY.
        if (pathMonitor == null) {
            pathMonitor = new CryptoBundle(callback);
            Thread thread = new Thread(new MonitorTask(this, 0));
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
        }
        if (observers == null) {
            Handler mediaStoreThreadHandler = handler;
            final TaskResult callback = this.callback;
            // One executor is shared by all observers, with a pool limit of one and a 60 second
            // keep-alive.
            executor = new ScheduledThreadPoolExecutor(0, new NamedThreadFactory("MediaStoreMonitorThread"));
            executor.setMaximumPoolSize(1);
            executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
            observers = new CopyOnWriteArrayList();
            // API 25 and below watch only the external Files URI. Newer versions add separate
            // observers for images, video and audio ahead of it, four in all.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                Uri uri2 = MediaStore.Files.getContentUri("external");
                final MediaStoreObserver filesObserver = new MediaStoreObserver(this, executor, mediaStoreThreadHandler, uri2, knownPaths, callback);
                observers.add(filesObserver);
            } else {
                Uri uri3 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                final TaskResult taskResult2 = callback;
                MediaStoreObserver imagesObserver = new MediaStoreObserver(this, executor, mediaStoreThreadHandler, uri3, knownPaths, taskResult2);
                observers.add(imagesObserver);
                Uri uri4 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                MediaStoreObserver videoObserver = new MediaStoreObserver(this, executor, mediaStoreThreadHandler, uri4, knownPaths, taskResult2);
                observers.add(videoObserver);
                Uri uri5 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                MediaStoreObserver audioObserver = new MediaStoreObserver(this, executor, mediaStoreThreadHandler, uri5, knownPaths, taskResult2);
                observers.add(audioObserver);
                uri = MediaStore.Files.getContentUri("external");
                MediaStoreObserver filesObserver = new MediaStoreObserver(this, executor, mediaStoreThreadHandler, uri, knownPaths, taskResult2);
                observers.add(filesObserver);
            }
            for (Object observer : observers) {
                getContentResolver().registerContentObserver(((MediaStoreObserver) observer).uri, true, (MediaStoreObserver) observer);
            }
            // A second top-priority thread is started only on the call that created the observers.
            Thread thread = new Thread(new MonitorTask(this, 1));
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
        }
        return 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Clients get the binder of messenger, whose handler runs on the main thread.
        return messenger.getBinder();
    }
}
