package frames;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes the threads of a named pool: each runs its task at the given process priority and, when a
 * policy is given, under that StrictMode thread policy (MultiTaskRunnable kind 3 sets both).
 */
public final class PriorityThreadFactory implements ThreadFactory {
    private final AtomicLong count = new AtomicLong();
    public final String name;
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public PriorityThreadFactory(String name, int priority, StrictMode.ThreadPolicy policy) {
        this.name = name;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new MultiTaskRunnable(3, this, runnable),
                String.format(Locale.ROOT, "%s Thread #%d", name, count.getAndIncrement()));
    }
}
