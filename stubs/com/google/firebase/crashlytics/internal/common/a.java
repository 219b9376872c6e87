/*
 * Stand-in for the crash reporting SDK's controller (Firebase, which runs only beside the Google Play
 * services app): the report stores it keeps on disk and the tasks that tell when reports may be
 * sent. Nothing is collected or sent.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import frames.nb1;
import frames.tr2;
import frames.uz0;

public class a {
    /** Chooses the files of the crash sessions in the file store. */
    public static final nb1 r = new nb1();

    /** The files of the crash sessions. */
    public tr2 g = new tr2();
    /** The marker of a start that has not finished yet. */
    public final frames.CrashMarker c = new frames.CrashMarker("crash_marker", g);
    /** The crash handler; nothing is collected, so it never handles an exception. */
    public final CrashHandler j = new CrashHandler();
    /** The report manager; its {@code b} is the store of finished reports. */
    public final Reports m = new Reports();
    /** Whether data collection is allowed. */
    public final uz0 b = new uz0();
    /** The worker on which report tasks run. */
    public final Worker e = new Worker();
    /** Completes when unsent reports have been dealt with. */
    public final TaskCompletionSource q = new TaskCompletionSource();

    public static final class Reports implements frames.EventPersister {
        public Object b;

        /** Would store a logged exception as an event of the crash session; nothing is collected. */
        @Override
        public void persistEvent(Throwable throwable, Thread thread, String type, frames.EventMetadata metadata, boolean fatal) {
        }

        /** Sends the finished reports on the executor: none are kept, so it completes at once. */
        public Task o(Object reportIds, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    /** Deals with the reports left from earlier runs: none are kept, so it completes at once. */
    public static Task a(a controller) {
        return Tasks.forResult(null);
    }

    /** The id of the open crash session: none is opened, as nothing is collected. */
    public String d() {
        return null;
    }

    public static final class CrashHandler {
        /** Whether an uncaught exception is being handled now. */
        public boolean c() {
            return false;
        }
    }

    public static final class Worker {
        public final Executor a = Runnable::run;
    }

    /** Sets an internal key of the reports to a value; nothing is collected. */
    public void c(String key, Boolean value) {
    }
}
