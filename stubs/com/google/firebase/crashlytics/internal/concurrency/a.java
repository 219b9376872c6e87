/*
 * Stand-in for the crash reporting SDK's worker threads (Firebase): the checks that a step runs on
 * its worker (a and b; nothing is checked here) and the common worker whose executor runs the
 * settings steps. No report is sent.
 */
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a {
    public final Worker c = new Worker();

    public static void a() {
    }

    public static void b() {
    }

    public static final class Worker {
        public final ExecutorService c = Executors.newSingleThreadExecutor();
    }
}
