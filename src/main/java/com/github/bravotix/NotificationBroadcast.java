/*
 * Receives the "scene_notification_cancel" broadcast and cancels the notification with ID
 * 39560000, ignoring all other actions.
 */
package com.github.bravotix;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationBroadcast extends BroadcastReceiver{

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("scene_notification_cancel".equals(intent.getAction())) {
            ((NotificationManager) context.getSystemService("notification")).cancel(39560000);
        }
    }
}
