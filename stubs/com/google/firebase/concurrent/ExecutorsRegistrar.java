/*
 * Stand-in for Firebase's registrar of its shared executors (Firebase runs only beside Google
 * Play services): the main thread's executor (a) and the one shared scheduler (d), which
 * FirebaseExecutorProvider hands out.
 */
package com.google.firebase.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import frames.PriorityThreadFactory;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> d = Suppliers.memoize(
            () -> Executors.newSingleThreadScheduledExecutor(new PriorityThreadFactory("Firebase Scheduler", 0, null)));

    private ExecutorsRegistrar() {
    }

    /** Runs each task on the main thread. */
    public static Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
