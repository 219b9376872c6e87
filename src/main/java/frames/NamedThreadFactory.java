/*
 * Thread factory with two modes: mode 0 names new threads from a given prefix and lowers their
 * priority, and mode 1 wraps the default factory and renames its threads. Numbers come from an
 * atomic counter starting at 1, so concurrent calls get distinct numbers.
 */
package frames;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * Holds the prefix String in mode 0 and the ThreadFactory in mode 1; the casts in newThread
     * rely on that pairing.
     */
    public final Object prefixOrFactory;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(String str) {
        this.mode = 0;
        this.threadCounter = new AtomicInteger(1);
        this.prefixOrFactory = str.concat("-");
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // For example, prefix io gives io-1, io-2 and so on; priority 4 sits just below
                // Thread.NORM_PRIORITY.
                Thread thread = new Thread(runnable, ((String) this.prefixOrFactory) + this.threadCounter.getAndIncrement());
                thread.setPriority(4);
                return thread;
            default:
                Thread namedThread = ((ThreadFactory) this.prefixOrFactory).newThread(runnable);
                namedThread.setName("PlayBillingLibrary-" + this.threadCounter.getAndIncrement());
                return namedThread;
        }
    }

    public NamedThreadFactory(Object client) {
        this.mode = 1;
        this.threadCounter = new AtomicInteger(1);
        this.prefixOrFactory = Executors.defaultThreadFactory();
    }
}
