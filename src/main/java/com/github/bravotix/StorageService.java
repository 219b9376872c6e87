/*
 * Runs a foreground service that shows a storage-status notification with shortcut buttons and
 * refreshes it as storage changes. onCreate posts the first notification, registers a
 * StorageObserver in both ObserverRegistry lists and registers a broadcast receiver. onDestroy
 * undoes both registrations. onStartCommand triggers scheduleUpdate, which runs a
 * ScheduleUpdateTask at most once per five seconds unless forced. Whenever StorageMonitor reports
 * the feature disabled, the service shows a zeroed notification, stops itself and removes it. The
 * stopped flag is shared state that makes every later update and notification call a no-op.
 */
package com.github.bravotix;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.FirstActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.github.lorvono.space.TrashCleanActivity;

import frames.LocaleContext;
import frames.ReceiverRegistrar;
import frames.StorageMonitor;
import frames.NotificationChannels;
import frames.LocaleContext;
import frames.ReceiverDispatcher;
import frames.Toaster;
import frames.DelayedExecutor;
import frames.ListHolder;
import frames.ExtraHolder;
import frames.StorageObserver;
import frames.RunnableDispatchTask;
import frames.ObserverRegistry;
import frames.ScheduleUpdateTask;
import frames.NetworkCallbackTarget;

import java.util.HashSet;
import java.util.List;

/**
 * 存储监控前台服务 —— 监控存储变化并发送 SD 卡状态通知
 */
public class StorageService extends Service {

    /**
     * This is non-null only between onCreate and onDestroy; onDestroy unregisters it and clears
     * it.
     */
    public ReceiverDispatcher receiver;
    public StorageObserver observer;

    /**
     * Volatile so that a stop set on the main thread is seen by background update tasks that check
     * it.
     */
    public volatile boolean stopped;
    /**
     * Wall-clock time of the last update that was allowed to run, used by scheduleUpdate's
     * throttle.
     */
    public long lastUpdateTime = 0L;
    @SuppressWarnings("unused")
    public int lastValue = -1;
    /**
     * The tool slot (0 boost, 1 clean, 2 cooling) whose icons show an alert; -1 when none does.
     */
    public int alertIndex = -1;

    /* 服务启动入口 */
    public static void start(Context context) {
        StorageMonitor monitor = StorageMonitor.get(context);
        // When disabled, the service is never started, so none of its lifecycle code runs.
        if (monitor.isDisabled()) return;
        Intent i = new Intent(context, StorageService.class);
        Toaster.startService(context, i);
    }

    /* 设置开关: 打开 (the settings switch is stored after its listener returns, so the state is saved here first) */
    public static void showNotification(Context context) {
        StorageMonitor monitor = StorageMonitor.get(context);
        monitor.disabled = false;
        monitor.save();
        start(context);
    }

    /* 设置开关: 关闭 */
    public static void hideNotification(Context context) {
        StorageMonitor monitor = StorageMonitor.get(context);
        monitor.disabled = true;
        monitor.save();
        context.stopService(new Intent(context, StorageService.class));
        NotificationManager nm = (NotificationManager) context.getSystemService("notification");
        if (nm != null) nm.cancel(36230481);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        StorageMonitor monitor = StorageMonitor.get(this);

        /* 已禁用时显示通知后立即停止 */
        if (monitor.isDisabled()) {
            NetworkCallbackTarget target = new NetworkCallbackTarget();
            target.progress = 0;
            target.percentText = "0";
            getString(R.string.ak5);
            target.usedText = "0";
            target.totalText = "0";
            target.abnormal = false;
            showNotification(target);
            stopped = true;
            stopSelf();
            stopForeground(STOP_FOREGROUND_REMOVE);
            return;
        }

        NotificationManager nm = (NotificationManager) getSystemService("notification");
        if (nm != null) nm.cancel(36230481);

        // onTimeout records these timestamps. A new onCreate clears them, and saves only when they
        // were set, to avoid a needless write.
        if (monitor.lastWallClock != 0L) {
            monitor.lastWallClock = 0L;
            monitor.lastElapsed = 0L;
            monitor.save();
        }

        NetworkCallbackTarget target = new NetworkCallbackTarget();
        target.progress = 0;
        target.percentText = "0";
        getString(R.string.ak5);
        target.usedText = "0";
        target.totalText = "0";
        target.abnormal = false;
        
        /* 启动前台服务 */
        notifyIfAllowed(target);

        /* 注册存储监听 */
        observer = new StorageObserver(this);
        // The observer is added to two lists, and onDestroy must remove it from both, or the
        // registry keeps a reference to a dead service.
        ObserverRegistry t = ObserverRegistry.INSTANCE;
        t.observers.add(observer);
        t.listenerHolder.listeners.add(observer);

        /* 注册广播 */
        receiver = new ReceiverDispatcher(this, 15);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction("open_phone_boost_action");
        filter.addAction("open_clean_action");
        filter.addAction("open_cpu_cooling_action");
        ReceiverRegistrar.register(this, receiver, filter, 2);
    }

    @Override
    public final void onDestroy() {
        // Set first so that any update or notification still in flight stops before the receiver
        // and observer are torn down.
        stopped = true;

        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        if (observer != null) {
            ObserverRegistry t = ObserverRegistry.INSTANCE;
            t.observers.remove(observer);
            t.listenerHolder.listeners.remove(observer);
            observer = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Both paths return START_NOT_STICKY, so the system does not recreate the service with a
        // null intent after killing it.
        if (stopped || StorageMonitor.get(this).isDisabled()) {
            NetworkCallbackTarget target = new NetworkCallbackTarget();
            target.progress = 0;
            target.percentText = "0";
            getString(R.string.ak5);
            target.usedText = "0";
            target.totalText = "0";
            target.abnormal = false;
            showNotification(target);
            stopped = true;
            stopSelf();
            stopForeground(STOP_FOREGROUND_REMOVE);
            return START_NOT_STICKY;
        }

        // Passing true bypasses the five-second throttle, so each start command refreshes
        // immediately.
        scheduleUpdate(true);
        return START_NOT_STICKY;
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        stopped = true;
        stopSelf();
        stopForeground(STOP_FOREGROUND_REMOVE);

        StorageMonitor monitor = StorageMonitor.get(getApplicationContext());
        monitor.lastWallClock = System.currentTimeMillis();
        monitor.lastElapsed = SystemClock.elapsedRealtime();
        monitor.save();

        Context ctx = getApplicationContext();
        NotificationManager nm = (NotificationManager) ctx.getSystemService("notification");
        if (nm != null) {
            RunnableDispatchTask h = new RunnableDispatchTask(19, ctx, nm);
            DelayedExecutor.run(h);
        }

        super.onTimeout(startId, fgsType);
    }

    /* 发送通知 */
    public final void notifyIfAllowed(NetworkCallbackTarget target) {
        // Notifications are skipped once stopped or disabled, so a late update cannot bring the
        // foreground notification back.
        if (stopped) return;
        if (StorageMonitor.get(this).isDisabled()) return;
        showNotification(target);
    }

    /* 创建前台通知 */
    public final void showNotification(NetworkCallbackTarget target) {
        NotificationCompat.Builder nb = NotificationChannels.getInstance((App) getApplication()).newBuilder("sd_remind");
        nb.setSmallIcon(R.drawable.notification_sd_logo);
        nb.setAutoCancel(false);
        nb.setOngoing(true);

        int sdk = Build.VERSION.SDK_INT;
        int[] actionResources = normalIcons;
        
        // On API 31 and up, separate collapsed and expanded layouts with background tiles are
        // built. Older versions get a single layout.
        if (sdk >= Build.VERSION_CODES.S) {
            int[] bgResources = backgroundIcons;
            nb.setCustomContentView(buildRemoteViewsForLayout(this, target, R.layout.notification_remoteviews_small, bgResources, actionResources));
            nb.setCustomBigContentView(buildRemoteViewsForLayout(this, target, R.layout.notification_remoteviews_large, bgResources, actionResources));
        } else {
            nb.setCustomContentView(buildRemoteViews(this, target, actionResources));
        }

        Notification n = nb.build();
        // On API 31 and up, starting foreground from the background can throw
        // ForegroundServiceStartNotAllowedException. It is ignored, leaving the service running
        // without a notification. The exception class exists only from API 31, so the catch stays
        // inside the version check.
        if (sdk >= Build.VERSION_CODES.S) {
            try {
                startForeground(36230479, n);
            } catch (ForegroundServiceStartNotAllowedException ignored) {
            }
        } else {
            startForeground(36230479, n);
        }
    }

    /**
     * Order matters: index 0 is phone boost, 1 is cleaner and 2 is CPU cooling, matching the
     * indexes read in both builders. Each array needs at least three entries.
     */
    public static final int[] normalIcons = {
            R.drawable.notification_phone_boost_normal,
            R.drawable.notification_clean_normal,
            R.drawable.notification_cpu_cooling_normal};

    public static final int[] backgroundIcons = {
            R.drawable.notification_blue_bg,
            R.drawable.notification_blue_bg,
            R.drawable.notification_blue_bg};

    public static RemoteViews buildRemoteViews(Context context, NetworkCallbackTarget target, int[] actionResources) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_remoteviews);
        setLabels(views, context);
        setClickIntents(views, context);
        bindProgress(views, target);
        views.setImageViewResource(R.id.iv_phone_boost, actionResources[0]);
        views.setImageViewResource(R.id.iv_cleaner, actionResources[1]);
        views.setImageViewResource(R.id.iv_cpu_cooling, actionResources[2]);
        return views;
    }

    public static RemoteViews buildRemoteViewsForLayout(Context context, NetworkCallbackTarget target, int layoutId, int[] bgResources, int[] actionResources) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        // Text labels are set only on the large layout; the small layout gets only click targets,
        // progress and icons.
        if (layoutId == R.layout.notification_remoteviews_large) {
            setLabels(views, context);
        }
        setClickIntents(views, context);
        bindProgress(views, target);
        views.setImageViewResource(R.id.iv_phone_boost_bg, bgResources[0]);
        views.setImageViewResource(R.id.iv_cleaner_bg, bgResources[1]);
        views.setImageViewResource(R.id.iv_cpu_cooling_bg, bgResources[2]);
        views.setImageViewResource(R.id.iv_phone_boost, actionResources[0]);
        views.setImageViewResource(R.id.iv_cleaner, actionResources[1]);
        views.setImageViewResource(R.id.iv_cpu_cooling, actionResources[2]);
        return views;
    }

    public static void setLabels(RemoteViews views, Context context) {
        List languages = ListHolder.items;
        // Strings are read through the localized context so that labels follow the app's chosen
        // language rather than the raw service context.
        Context ctx = LocaleContext.wrap(context);
        views.setTextViewText(R.id.tv_storage_label, ctx.getString(R.string.y3));
        views.setTextViewText(R.id.tv_video_label, ctx.getString(R.string.an2));
        views.setTextViewText(R.id.tv_cleaner_label, ctx.getString(R.string.hx));
        views.setTextViewText(R.id.tv_image_label, ctx.getString(R.string.an0));
        views.setTextViewText(R.id.tv_analyze_label, ctx.getString(R.string.p6));
    }

    public static void setClickIntents(RemoteViews views, Context context) {
        Intent freeUpIntent = new Intent(context, FirstActivity.class);
        freeUpIntent.putExtra("key_from", "storage_service");
        HashSet pendingKeys = ExtraHolder.pendingKeys;
        // All five intents share request code 36230479 and are told apart by their differing
        // component or action, with each rebuild replacing the extras.
        PendingIntent freeUpPending = PendingIntent.getActivity(context, 36230479, freeUpIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ll_storage_content, freeUpPending);

        Intent videoIntent = new Intent(context, MainActivity.class);
        videoIntent.setAction("from_video");
        videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent videoPending = PendingIntent.getActivity(context, 36230479, videoIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ll_phone_boost_content, videoPending);

        Intent cleanIntent = TrashCleanActivity.createIntent(context, "storage_service");
        PendingIntent cleanPending = PendingIntent.getActivity(context, 36230479, cleanIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ll_clean_content, cleanPending);

        Intent imageIntent = new Intent(context, MainActivity.class);
        imageIntent.setAction("from_image");
        imageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent imagePending = PendingIntent.getActivity(context, 36230479, imageIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ll_cpu_cooling_content, imagePending);

        Intent analyzeIntent = XfAnalyzeActivity.createIntent(context, "storage_service");
        PendingIntent analyzePending = PendingIntent.getActivity(context, 36230479, analyzeIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.ll_analyze_content, analyzePending);

        // Sets the same background drawable on each tappable region through RemoteViews'
        // reflective setBackgroundResource call.
        views.setInt(R.id.ll_storage_content, "setBackgroundResource", R.drawable.dc);
        views.setInt(R.id.ll_phone_boost_content, "setBackgroundResource", R.drawable.dc);
        views.setInt(R.id.ll_clean_content, "setBackgroundResource", R.drawable.dc);
        views.setInt(R.id.ll_cpu_cooling_content, "setBackgroundResource", R.drawable.dc);
        views.setInt(R.id.ll_analyze_content, "setBackgroundResource", R.drawable.dc);
    }

    public static void bindProgress(RemoteViews views, NetworkCallbackTarget target) {
        // percentText must hold a String, or the cast throws; for example "42" is shown as "42%".
        String percent = (String) target.percentText;
        views.setTextViewText(R.id.tv_storage_percent, percent + "%");

        // Exactly one of the two progress bars is visible (0 is VISIBLE, 8 is GONE), chosen by the
        // abnormal flag. Both use a maximum of 100, so progress is a percentage.
        if (target.abnormal) {
            views.setViewVisibility(R.id.notify_sd_progress, 8);
            views.setViewVisibility(R.id.notify_sd_progress_unNormal, 0);
            views.setProgressBar(R.id.notify_sd_progress_unNormal, 100, target.progress, false);
        } else {
            views.setViewVisibility(R.id.notify_sd_progress, 0);
            views.setViewVisibility(R.id.notify_sd_progress_unNormal, 8);
            views.setProgressBar(R.id.notify_sd_progress, 100, target.progress, false);
        }
    }
    
    /* 更新调度 */
    public final void scheduleUpdate(boolean immediate) {
        if (stopped) return;

        long now = System.currentTimeMillis();
        // Example: with the last update at 10000 ms, a non-immediate call at 13000 gives a delta
        // of 3000 and returns, while one at 15000 runs. Forced calls also reset lastUpdateTime,
        // which restarts the window.
        if (!immediate) {
            long delta = now - lastUpdateTime;
            if (delta < 5000L) return;
        }
        lastUpdateTime = now;

        ScheduleUpdateTask task = new ScheduleUpdateTask(this, 28);
        DelayedExecutor.run(task);
    }

}
