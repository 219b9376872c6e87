/*
 * Creates threads named with a fixed prefix and a per-factory counter, with the prefix chosen by
 * type. Type 0 gives arch_disk_io_ names from 0, type 1 gives ThreadPool- names from 1 at priority
 * 4, and any other type gives ALOG_SA_ names from 0. The AtomicInteger keeps numbers distinct when
 * newThread is called concurrently.
 */
package frames;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class FixedPrefixThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final int type;

    /**
     * Type 1 numbers its threads from 1; every other type numbers from 0.
     */
    public FixedPrefixThreadFactory(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.counter = new AtomicInteger(1);
                return;
            case 2:
                this.counter = new AtomicInteger(0);
                return;
            default:
                this.counter = new AtomicInteger(0);
                return;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        int i = this.type;
        AtomicInteger atomicInteger = this.counter;
        switch (i) {
            case 0:
                thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + atomicInteger.getAndIncrement());
                break;
            case 1:
                Thread thread2 = new Thread(runnable, "ThreadPool-" + atomicInteger.getAndIncrement());
                // Priority 4 is one step below Thread.NORM_PRIORITY, which is 5.
                thread2.setPriority(4);
                return thread2;
            default:
                // A null ThreadGroup puts the thread in the creating thread's group.
                return new Thread(null, runnable, "ALOG_SA_" + atomicInteger.getAndIncrement());
        }
        return thread;
    }
}
