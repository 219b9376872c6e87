/*
 * ResettableCounter that keeps a pending count in an AtomicInteger, lowered atomically by each a()
 * call. It also exposes two shared static helpers built once when the class loads.
 */
package frames;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActiveCounter extends ResettableCounter {
    public static final ClockSource2 WORKER_POOL;
    public static final ThreadLocalFactory IO_POOL;

    static {
        WORKER_POOL = new ClockSource2(3);
        IO_POOL = new ThreadLocalFactory(19);
    }

    public final AtomicInteger pending;

    public ActiveCounter() {
        super();
        this.pending = new AtomicInteger();
    }

    @Override
    public final void a() {
        this.pending.decrementAndGet();
    }
}
