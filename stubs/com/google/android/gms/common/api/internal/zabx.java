/*
 * Stand-in for Play services' package-added receiver (Play services run only beside their app on a
 * device): runs its task when a package is added. a holds the context it is registered with.
 */
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class zabx extends BroadcastReceiver {
    public Context a;
    private final Runnable task;

    public zabx(Runnable task) {
        this.task = task;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        task.run();
    }
}
