package com.selvinex.filemanager.ui.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import frames.NotificationBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound service that keeps the notifications it shows in {@link #activeNotifications}; it stops
 * itself once that list is empty (checked by TaskRunnable5 kind 18).
 */
public class XfNotificationBindService extends Service {
    public final List<Object> activeNotifications = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new NotificationBinder(this);
    }

    public void stopIfIdle() {
        stopSelf();
    }
}
