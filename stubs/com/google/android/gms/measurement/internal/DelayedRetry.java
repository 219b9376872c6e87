/*
 * Stand-in for the Play services measurement service's delayed retry (Play services run only beside
 * their app on a device): schedule runs the service's next trigger registration after the delay,
 * on the main thread.
 */
package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

public final class DelayedRetry implements Runnable {
    public final c service;
    public final Object host;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedRetry(c service, Object host, int kind) {
        this.service = service;
        this.host = host;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        service.n1();
    }
}
