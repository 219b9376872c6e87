package com.github.bravotix;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastTest {
    private Context context;
    private NotificationManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("scene", "scene", NotificationManager.IMPORTANCE_DEFAULT));
        Notification n = new Notification.Builder(context, "scene").setSmallIcon(android.R.drawable.stat_notify_more).build();
        manager.notify(39560000, n);
        manager.notify(36230479, n);
    }

    private void send(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cancelBroadcastRemovesOnlyTheSceneNotification() {
        send("scene_notification_cancel");
        assertEquals(1, manager.getActiveNotifications().length);
        assertEquals(36230479, manager.getActiveNotifications()[0].getId());
    }

    @Test
    public void otherActionsLeaveItPosted() {
        new NotificationBroadcast().onReceive(context, new Intent("scene_notification_show"));
        assertEquals(2, manager.getActiveNotifications().length);
    }
}
